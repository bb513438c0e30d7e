/*
 * Binds the views of the boosted status tracker dialog layout to typed fields, so callers reach
 * its close button, container, icon, title and message without view lookups. Callers get an
 * instance through inflate, which passes the default binding component to inflateWithComponent.
 * That method inflates the layout through the data binding library and casts the result, so the
 * returned object is a library-built subclass whose view references are filled by the protected
 * constructor.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;

public abstract class BoostedStatusTrackerDialogBinding extends ViewDataBinding {
    public final ImageButton closeButton;
    public final FrameLayout fcvContainer;
    public final AppCompatImageView icon;
    public final AppCompatTextView messageText;
    public final AppCompatTextView titleText;

    /**
     * The two text views arrive title first and message second, so swapping these arguments would
     * put each text in the wrong field.
     */
    protected BoostedStatusTrackerDialogBinding(Object obj, View view, int i, ImageButton imageButton, FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.closeButton = imageButton;
        this.fcvContainer = frameLayout;
        this.icon = appCompatImageView;
        this.titleText = appCompatTextView;
        this.messageText = appCompatTextView2;
    }

    public static BoostedStatusTrackerDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BoostedStatusTrackerDialogBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with a null parent and attachToParent false, so the caller must add the
        // returned root view to a window or hierarchy itself.
        return (BoostedStatusTrackerDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.boosted_status_tracker_dialog, null, false, obj);
    }
}
