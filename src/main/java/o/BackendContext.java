/*
 * Abstract holder of an Android Context, a primary and a fallback ContextComponent, and a name;
 * create() passes all four, in that order, to BackendContextImpl.
 */
package o;

import android.content.Context;

public abstract class BackendContext {
    public abstract Context getContext();

    public abstract ContextComponent getFallback();

    public abstract ContextComponent getPrimary();

    public abstract String getName();

    public static BackendContext create(Context context, ContextComponent primary, ContextComponent fallback, String name) {
        return new BackendContextImpl(context, primary, fallback, name);
    }
}
