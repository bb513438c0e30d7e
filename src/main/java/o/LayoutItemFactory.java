/*
 * Builds list item views by inflating one fixed layout resource, and builds their holders by
 * passing a view to the function supplied at construction.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutItemFactory implements onActivityResult {
    private final int layoutId;
    private final UnaryKotlinFunction<View, getDefaultViewModelProviderFactory<?>> viewInvoker;

    public LayoutItemFactory(final int layoutId, final UnaryKotlinFunction<? super View, ? extends getDefaultViewModelProviderFactory<?>> viewInvoker) {
        Intrinsics.checkNotNullParameter(viewInvoker, "");
        this.layoutId = layoutId;
        this.viewInvoker = (UnaryKotlinFunction)viewInvoker;
    }

    @Override
    public View createItemView(final ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        // attachToRoot is false, so the view gets layout params from the parent but is not added
        // to it; adding it is left to the caller.
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(this.layoutId, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        return inflate;
    }

    @Override
    public getDefaultViewModelProviderFactory<?> createViewHolder(final View view) {
        Intrinsics.checkNotNullParameter(view, "");
        // The supplied function alone decides the holder type.
        return this.viewInvoker.invoke(view);
    }
}
