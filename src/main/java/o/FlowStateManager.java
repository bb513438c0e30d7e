package o;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The state of the sign-in flow: its title, its flags, and work to run once the flow is ready.
 */
public class FlowStateManager {

    /** The flows and the flags each sets. */
    public enum Flow {
        RECEIPT(4104);

        public final int flags;

        Flow(int flags) {
            this.flags = flags;
        }
    }

    private static FlowStateManager instance;

    private String title;
    private int flags;

    public static synchronized FlowStateManager getInstance(Context context) {
        if (instance == null) {
            instance = new FlowStateManager();
        }
        return instance;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFlags(int flags) {
        this.flags |= flags;
    }

    public void clearFlags(int flags) {
        this.flags &= ~flags;
    }

    /** Runs the work on the main thread once the flow is ready. */
    public void runWhenReady(Context context, Runnable work) {
        new Handler(Looper.getMainLooper()).post(work);
    }
}
