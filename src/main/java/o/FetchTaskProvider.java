package o;

import com.google.android.gms.tasks.Task;

public interface FetchTaskProvider {
    /**
     * Returns a Play services Task that completes with a FetchResult.
     */
    Task<FetchResult> fetch();
}
