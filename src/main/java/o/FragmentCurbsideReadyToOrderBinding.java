/*
 * Binds the views of the curbside "ready to order" fragment layout: a title, subtitle, image,
 * cancel and action labels, and a footer, inside two linear layouts. Callers use the one-argument
 * inflate, which goes through the deprecated overload with the app's default binding component.
 * That inflates the layout with no parent and without attaching it. The concrete subclass made for
 * the layout calls the constructor, passing each view it found.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCurbsideReadyToOrderBinding extends ViewDataBinding {
    @NonNull
    public final TextView action;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView footer;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    /**
     * The cast holds only if the binding registered for this layout extends this class. Passing no
     * parent means layout params from a parent are not applied.
     */
    @Deprecated
    public static FragmentCurbsideReadyToOrderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (FragmentCurbsideReadyToOrderBinding) ViewDataBinding.inflateInternal(layoutInflater, com.dunkinbrands.otgo.R.layout.fragment_curbside_ready_to_order, null, false, bindingComponent);
    }

    /**
     * localFieldCount is handed to ViewDataBinding unchanged. Each view argument is stored in the
     * public final field of the same name.
     */
    protected FragmentCurbsideReadyToOrderBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout layout, LinearLayout container, TextView title, TextView subtitle, ImageView image, TextView cancel, TextView action, TextView footer) {
        super(bindingComponent, view, localFieldCount);
        this.layout = layout;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.cancel = cancel;
        this.action = action;
        this.footer = footer;
    }

    @NonNull
    public static FragmentCurbsideReadyToOrderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
