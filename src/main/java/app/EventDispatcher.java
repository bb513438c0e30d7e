package app;

import common.Event;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Gets events into storage and ensures scheduler knows about them.
 *
 * <p> Callback handling is done in a following way:
 *
 * <p> onError is called with null in case of successful transform and backend lookup
 * onError is called with a non-null exception in case transform for backend lookup failed
 */
public class EventDispatcher implements EventScheduler {

  private static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());

  private final BackendRegistry backendRegistry;
  private final WorkScheduler scheduler;
  private final EventStore eventStore;
  private final CriticalSectionRunner runner;
  private final Executor executor;

  @InjectConstructor
  public EventDispatcher(
      Executor executor,
      BackendRegistry backendRegistry,
      WorkScheduler scheduler,
      EventStore eventStore,
      CriticalSectionRunner runner) {
    this.executor = executor;
    this.backendRegistry = backendRegistry;
    this.scheduler = scheduler;
    this.eventStore = eventStore;
    this.runner = runner;
  }

  @Override
  public void schedule(TransportContext transportContext, Event event,
      final ScheduleCallback arrangement) {
    // Returns at once; lookup, storage and the callback all run on the executor's thread.
    executor.execute(
        () -> dispatchEvent(transportContext, arrangement, event));
  }

  private void dispatchEvent(
      TransportContext transportContext,
      final ScheduleCallback arrangement,
      Event event) {
    try {
      BackendLookup backend = backendRegistry.get(transportContext.getBackendName());
      // An unknown backend is reported through the callback, not thrown.
      if (backend == null) {
        String message = String.format("Transport backend '%s' is not registered",
            transportContext.getBackendName());
        logger.warning(message);
        arrangement.onError(new IllegalArgumentException(message));
      } else {
        // Transform runs outside the critical section; only persisting and scheduling run under
        // the runner, together.
        Event transformedEvent = backend.transform(event);
        runner.run(() -> storeAndSchedule(transportContext, transformedEvent));
        // Null here signals success, as the class comment describes.
        arrangement.onError(null);
      }
    } catch (Exception e) {
      // Any exception from lookup, transform or storage goes to the callback; none escapes to the
      // executor.
      logger.warning("Error scheduling event " + e.getMessage());
      arrangement.onError(e);
    }
  }

  private Object storeAndSchedule(TransportContext transportContext, Event event) {
    eventStore.persist(transportContext, event);
    scheduler.schedule(transportContext, 1);
    return null;
  }
}
