package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

// Creates the view through the request's factory and reports the created class name,
// falling back to the requested name when no view was made.
public final class ViewCreationInterceptor implements Interceptor {
    @Override
    public ViewInflateResult intercept(Interceptor.Chain chain) {
        ViewInflateRequest value = chain.request();
        ViewFactory factory = value.getFactory();
        View parent = value.getView();
        String viewName = value.getViewName();
        Context context = value.getContext();
        AttributeSet attrs = value.getAttrs();
        if (attrs == null) {
            throw new IllegalStateException("Required value was null.");
        }
        View view = factory.createView(parent, viewName, context, attrs);
        String name = view != null ? view.getClass().getName() : null;
        if (name == null) {
            name = value.getViewName();
        }
        viewName = name;
        context = value.getContext();
        attrs = value.getAttrs();
        return new ViewInflateResult(view, viewName, context, attrs);
    }
}
