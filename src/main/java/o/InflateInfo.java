package o;

/**
 * What OnInflateListener.onInflate is told about the inflation along with its outcome.
 */
public interface InflateInfo {
}
