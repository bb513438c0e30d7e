package o;

import com.google.android.gms.tasks.Task;

public interface LayoutModifierNodeWithPassThroughIntrinsics {
    /**
     * Returns a Play services Task that completes with a FetchResult.
     */
    Task<FetchResult> fetch();
}
