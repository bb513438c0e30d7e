package o;

import android.content.Context;

/**
 * Holds the application context for screens that set it up before use. Abstract, so it only
 * serves as a base type or a static holder.
 */
public abstract class ContextHelper {
    private static Context appContext;

    /** Keeps the application context of the given context; null is ignored. */
    public static void init(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    /** Same as {@link #init(Context)}. */
    public static void prepare(Context context) {
        init(context);
    }

    public static Context getContext() {
        return appContext;
    }
}
