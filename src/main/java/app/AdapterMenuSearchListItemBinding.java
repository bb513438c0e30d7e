/*
 * Declares the typed view handles for the menu search list row layout, plus static entry points
 * that inflate that layout and return the binding. A subclass fills the fields. inflate always
 * supplies the default binding component and defers to inflateWithComponent, which asks the base
 * class to inflate the layout resource and casts the result. Callers read the public final view
 * fields after inflation; each is set once in the constructor and never reassigned.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dunkinbrands.otgo.R;

public abstract class AdapterMenuSearchListItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final LottieAnimationView loader;

    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final AppCompatImageView thumbnail;

    @NonNull
    public static AdapterMenuSearchListItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing attachToParent as true adds the inflated row to parent right away, following
        // LayoutInflater rules; parent may be null, and then nothing is attached.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterMenuSearchListItemBinding inflateWithComponent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, @Nullable final Object component) {
        // The cast holds only while this layout resource maps to a subclass of this type; the
        // component argument is passed through untouched.
        return (AdapterMenuSearchListItemBinding) inflateInternal(inflater, R.layout.adapter_menu_search_list_item, parent, attachToParent, component);
    }

    /**
     * The parameter order (image, icon, frame, title, ...) differs from the field declaration
     * order, so a subclass must pass views by position in this signature, not by field order.
     */
    protected AdapterMenuSearchListItemBinding(final Object bindingComponent, final View rootView, final int localFieldCount, final AppCompatImageView image, final AppCompatImageView icon, final FrameLayout frame, final AppCompatTextView title, final AppCompatTextView subtitle, final ConstraintLayout container, final LottieAnimationView loader, final LinearLayoutCompat root, final AppCompatImageView thumbnail) {
        super(bindingComponent, rootView, localFieldCount);
        this.image = image;
        this.icon = icon;
        this.frame = frame;
        this.title = title;
        this.subtitle = subtitle;
        this.container = container;
        this.loader = loader;
        this.root = root;
        this.thumbnail = thumbnail;
    }
}
