/*
 * Keeps one listener list per event name and calls each listener of a name, in registration order,
 * when a value is emitted there. Names not given to the constructor have no list, so adding,
 * removing, emitting and counting on them do nothing or return zero without error.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** Dispatches values to listeners registered per event name; only names given at construction accept listeners. */
public final class EventEmitter<T> {
    /**
     * Keys are fixed at construction; the methods never add or remove keys, only listeners inside
     * the lists.
     */
    private HashMap<String, List<EventEmitterListener<T>>> listeners = new HashMap<>();

    public EventEmitter(String... eventNames) {
        Intrinsics.checkNotNull(eventNames, "");
        for (String event : eventNames) {
            this.listeners.put(event, new ArrayList<>());
        }
    }

    /**
     * The same listener may be added twice and will then be called twice per emit.
     */
    public final void addListener(String event, EventEmitterListener<T> listener) {
        Intrinsics.checkNotNull(event, "");
        Intrinsics.checkNotNull(listener, "");
        List<EventEmitterListener<T>> list = this.listeners.get(event);
        if (list != null) {
            list.add(listener);
        }
    }

    public final void removeListener(String event, EventEmitterListener<T> listener) {
        Intrinsics.checkNotNull(event, "");
        Intrinsics.checkNotNull(listener, "");
        List<EventEmitterListener<T>> list = this.listeners.get(event);
        if (list != null) {
            // List.remove drops only the first matching entry, so a listener added twice needs two
            // removals.
            list.remove(listener);
        }
    }

    public final void emit(String event, T value) {
        Intrinsics.checkNotNull(event, "");
        List<EventEmitterListener<T>> list = this.listeners.get(event);
        if (list != null) {
            // The list is iterated directly, so a listener must not add or remove listeners for
            // this event during emit, or the ArrayList iterator throws
            // ConcurrentModificationException.
            for (EventEmitterListener<T> listener : list) {
                listener.onEvent(event, value);
            }
        }
    }

    public final int listenerCount(String event) {
        Intrinsics.checkNotNull(event, "");
        List<EventEmitterListener<T>> list = this.listeners.get(event);
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
