package o;

/**
 * A command that a CommandHandler adds, enqueues and removes.
 */
public interface Command {
}
