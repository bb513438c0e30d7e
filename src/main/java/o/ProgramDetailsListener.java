package o;

/**
 * Implemented by the screens that show the rewards program details.
 */
public interface ProgramDetailsListener {
}
