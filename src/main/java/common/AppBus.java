package common;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's event bus, on Otto. Otto finds the handlers marked with its own @Subscribe (and
 * producers marked @Produce); handlers marked with one of the aliases the code uses
 * ({@link EventSubscriber}, {@link EventHandler}, {@link OnBusEvent}, {@link OnEvent} and the
 * others in {@code ALIASES}) are found here, by the same rules
 * (public methods of one parameter, declared in the listener's own class), and called after
 * Otto's for each posted event whose type they accept.
 */
public class AppBus extends Bus implements EventBus, AppEventBus, o.ScreenEventBus, o.ShortNameEventBus {
    @SuppressWarnings("unchecked")
    private static final Class<? extends Annotation>[] ALIASES = new Class[] {
            EventSubscriber.class, EventHandler.class, OnBusEvent.class, OnEvent.class,
            Subscriber.class, SubscribeEvent.class, MissionCriticalEvent.class, HandleEvent.class,
            BusListener.class, BusSubscriber.class,
            o.BusSubscribe.class, o.BusEventReceiver.class, o.BusEventHandler.class, o.BusHandler.class,
            o.BusEventSubscriber.class};

    private final List<AliasHandler> aliasHandlers = new CopyOnWriteArrayList<>();

    public AppBus() {
        // Managers register from worker threads as well as the UI thread.
        super(ThreadEnforcer.ANY);
    }

    public AppBus(String identifier) {
        super(ThreadEnforcer.ANY, identifier);
    }

    @Override
    public void register(Object listener) {
        super.register(listener);
        for (Method method : findAliasHandlers(listener.getClass())) {
            AliasHandler handler = new AliasHandler(listener, method);
            // Registering twice keeps one handler, as Otto does.
            if (!aliasHandlers.contains(handler)) {
                aliasHandlers.add(handler);
            }
        }
    }

    @Override
    public void unregister(Object listener) {
        super.unregister(listener);
        for (AliasHandler handler : aliasHandlers) {
            if (handler.target == listener) {
                aliasHandlers.remove(handler);
            }
        }
    }

    @Override
    public void post(Object event) {
        super.post(event);
        for (AliasHandler handler : aliasHandlers) {
            if (handler.method.getParameterTypes()[0].isInstance(event)) {
                handler.handle(event);
            }
        }
    }

    private static List<Method> findAliasHandlers(Class<?> type) {
        List<Method> found = new ArrayList<>();
        for (Method method : type.getDeclaredMethods()) {
            if (method.isBridge() || !hasAlias(method)) {
                continue;
            }
            if (method.getParameterTypes().length != 1) {
                throw new IllegalArgumentException("Method " + method
                        + " is marked as an event handler but requires " + method.getParameterTypes().length
                        + " arguments. Methods must require a single argument.");
            }
            if ((method.getModifiers() & Modifier.PUBLIC) == 0 || (method.getModifiers() & Modifier.ABSTRACT) != 0) {
                continue;
            }
            method.setAccessible(true);
            found.add(method);
        }
        return found;
    }

    private static boolean hasAlias(Method method) {
        for (Class<? extends Annotation> alias : ALIASES) {
            if (method.isAnnotationPresent(alias)) {
                return true;
            }
        }
        return false;
    }

    private static final class AliasHandler {
        final Object target;
        final Method method;

        AliasHandler(Object target, Method method) {
            this.target = target;
            this.method = method;
        }

        void handle(Object event) {
            try {
                method.invoke(target, event);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException("Could not dispatch event: " + event.getClass() + " to handler " + method, cause);
            }
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof AliasHandler && ((AliasHandler) other).target == target
                    && ((AliasHandler) other).method.equals(method);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(target) * 31 + method.hashCode();
        }
    }
}
