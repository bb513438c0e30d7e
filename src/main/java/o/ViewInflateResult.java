package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The outcome of an inflation step: the created view (or null), its class name, context and
 * attributes (see {@link Interceptor}).
 */
public final class ViewInflateResult {
    private final View view;
    private final String name;
    private final Context context;
    private final AttributeSet attrs;

    public ViewInflateResult(View view, String name, Context context, AttributeSet attrs) {
        this.view = view;
        this.name = name;
        this.context = context;
        this.attrs = attrs;
    }

    public View getView() {
        return view;
    }

    public String getName() {
        return name;
    }

    public Context getContext() {
        return context;
    }

    public AttributeSet getAttrs() {
        return attrs;
    }
}
