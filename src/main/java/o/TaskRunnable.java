/*
 * Runnable base whose run calls the subclass's execute and hands any thrown Exception to an
 * optional TaskCompletionSource through trySetException, so the failure completes that task
 * instead of leaving run. With no source the exception is dropped. Errors are not caught and still
 * propagate.
 */
package o;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable implements Runnable {
    private final TaskCompletionSource completionSource;
    
    public final void failTask(final Exception ex) {
        if (this.completionSource != null) {
            this.completionSource.trySetException(ex);
        }
    }
    
    @Override
    public final void run() {
        try {
            this.execute();
        }
        catch (Exception ex) {
            this.failTask(ex);
        }
    }
    
    TaskRunnable() {
        this.completionSource = null;
    }
    
    public TaskRunnable(@Nullable final TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }
    
    final TaskCompletionSource getCompletionSource() {
        return this.completionSource;
    }
    
    protected abstract void execute();
}
