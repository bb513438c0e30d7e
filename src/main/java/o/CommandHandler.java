/*
 * Declares operations to add, enqueue, remove and clear commands, and to query readiness and
 * pending work.
 */
package o;

public interface CommandHandler {
    public void addCommand(Command command);
    public void enqueueCommand(Command command);
    public void removeCommand(Command command);
    public boolean isCommandReady();
    public boolean hasPendingCommands();
    public void clearCommands();
}
