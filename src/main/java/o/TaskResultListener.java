/*
 * Callback that receives a TaskResult; onResult may throw any Exception.
 */
package o;

public interface TaskResultListener<T> {
    void onResult(TaskResult<T> result) throws Exception;
}
