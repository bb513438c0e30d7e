package o;

import androidx.annotation.Nullable;

public abstract class TransportEvent<T> {
    public abstract EventProductData INotificationSideChannel();

    public abstract Integer asBinder();

    public abstract Priority asInterface();

    public abstract T getValue();

    public abstract EventContext onTransact();

    /**
     * The factories differ only in priority and optional index. The first and last constructor
     * arguments are always null here.
     */
    public static <T> TransportEvent<T> asInterface(T value, @Nullable EventProductData index) {
        return new TransportEventImpl(null, value, Priority.DEFAULT, index, null);
    }

    public static <T> TransportEvent<T> asBinder(T value) {
        return new TransportEventImpl(null, value, Priority.DEFAULT, null, null);
    }

    /**
     * Same as asBinder(value) but with HIGHEST instead of DEFAULT.
     */
    public static <T> TransportEvent<T> asInterface(T value) {
        return new TransportEventImpl(null, value, Priority.HIGHEST, null, null);
    }
}
