package o;

/** The event a ClickableListener is called with. */
public interface ListenerEvent {
}
