package o;

/**
 * Type of the close view of {@link ShortcutsVisibleBinding}.
 */
public interface removeGroup {
}
