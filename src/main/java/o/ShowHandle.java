package o;

/**
 * Handle of something that is shown later (PendingShow adds show and dismiss).
 */
public interface ShowHandle {
}
