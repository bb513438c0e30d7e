package o;

/**
 * The outcome of a finished task, handed to a {@link TaskResultListener}.
 */
public interface TaskResult<T> {
}
