package o;

/**
 * An entry of a CommandController's command list (the current one or any other).
 */
public interface CommandItem {
}
