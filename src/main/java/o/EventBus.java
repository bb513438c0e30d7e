/*
 * Routes events to handlers registered per event type, and each handler runs on the executor it
 * was registered with. Until drain() is called, post() only queues events. drain() then switches
 * the bus to direct delivery and re-posts the queued events in arrival order. The subscriber map
 * and pending queue are guarded by the bus's monitor, while handlers are dispatched outside that
 * lock.
 */
package o;

import common.Event;
import common.EventHandler;
import common.EventSubscriber;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

class EventBus implements EventSubscriber, EventPublisher {
    private final Executor defaultExecutor;
    /**
     * Keyed by the type that Event.getType() returns. Because the inner map is keyed by handler,
     * subscribing the same handler twice for one type leaves a single entry holding the later
     * executor.
     */
    private final Map<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>> subscribersByType = new HashMap();
    /**
     * Non-null until drain() runs; null afterwards means events are delivered directly.
     */
    private Queue<Event<?>> pendingEvents = new ArrayDeque();

    EventBus(Executor executor) {
        this.defaultExecutor = executor;
    }

    @Override
    public <T> void subscribe(Class<T> cls, EventHandler<? super T> handler) {
        subscribe(cls, this.defaultExecutor, handler);
    }

    @Override
    public <T> void subscribe(Class<T> cls, Executor executor, EventHandler<? super T> handler) {
        synchronized (this) {
            Require.notNull(cls);
            Require.notNull(handler);
            Require.notNull(executor);
            // The inner map is created on the first subscription for a type, so types with no
            // subscribers have no entry.
            if (!this.subscribersByType.containsKey(cls)) {
                this.subscribersByType.put(cls, new ConcurrentHashMap<>());
            }
            this.subscribersByType.get(cls).put((EventHandler<Object>) handler, executor);
        }
    }

    // Events posted before drain() are queued; afterwards they go straight to the subscribers.
    public void post(final Event<?> event) {
        Require.notNull(event);
        synchronized (this) {
            Queue<Event<?>> queue = this.pendingEvents;
            if (queue != null) {
                queue.add(event);
                return;
            }
        }
        // Iterates the live entry set of the concurrent map outside the lock, so handlers
        // subscribed during delivery may or may not be reached, and no
        // ConcurrentModificationException is thrown.
        for (final Map.Entry<EventHandler<Object>, Executor> entry : getSubscribers(event)) {
            entry.getValue().execute(() -> deliver(entry, event));
        }
    }

    private Set<Map.Entry<EventHandler<Object>, Executor>> getSubscribers(Event<?> event) {
        Set<Map.Entry<EventHandler<Object>, Executor>> emptySet;
        synchronized (this) {
            ConcurrentHashMap<EventHandler<Object>, Executor> concurrentHashMap = this.subscribersByType.get(event.getType());
            emptySet = concurrentHashMap == null ? Collections.emptySet() : concurrentHashMap.entrySet();
        }
        return emptySet;
    }

    void drain() {
        Collection collection;
        synchronized (this) {
            collection = this.pendingEvents;
            // Nulling the field before re-posting sends the events below down the direct path
            // instead of back into a queue. A second drain() finds null and does nothing.
            if (collection != null) {
                this.pendingEvents = null;
            } else {
                collection = null;
            }
        }
        if (collection != null) {
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                post((Event) it.next());
            }
        }
    }

    private static void deliver(Map.Entry entry, Event event) {
        ((EventHandler) entry.getKey()).handle(event);
    }
}
