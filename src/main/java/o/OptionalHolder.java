package o;

/**
 * An optional value: {@link #asInterface()} tells whether one is present,
 * {@link #INotificationSideChannel()} returns it.
 */
abstract class OptionalHolder<T> {
    public abstract T INotificationSideChannel();

    public abstract boolean asInterface();
}
