package o;

/**
 * Root of {@link WrapInfo}.
 */
public interface WrapInfoBase {
}
