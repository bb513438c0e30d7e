package app;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.fragments.HowItIsMadeDialogFragment;

/**
 * Holds the views of the dialog layout plus the bindable type that a subclass applies through
 * setType.
 */
public abstract class HowItIsMadeBinding extends ViewDataBinding {

    public final AppCompatButton bottomButton;

    public final TextView titleView;

    public final ConstraintLayout container;

    public final SwirlView iconView;

    public final TextView headerText;

    public final TextView detailText;

    public final TextView subtitle;

    public final TextView body;

    public final TextView infoText;

    public final TextView footer;

    public final TextView label;

    public final TextView caption;

    public final TextView hint;

    public final TextView summary;

    /**
     * Changes reach the views only through setType.
     */
    @Bindable
    protected HowItIsMadeDialogFragment.BottomClickHandler mCallback;

    /**
     * Arguments are positional and most are TextView, so swapping two still compiles but binds the
     * wrong views. Keep this order in step with the field list.
     */
    protected HowItIsMadeBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton bottomButton, TextView titleView, ConstraintLayout container, SwirlView iconView, TextView headerText, TextView detailText, TextView subtitle, TextView body, TextView infoText, TextView footer, TextView label,TextView caption, TextView hint, TextView summary) {
        super(bindingComponent, root, localFieldCount);
        this.bottomButton = bottomButton;
        this.titleView = titleView;
        this.container = container;
        this.iconView = iconView;
         this.headerText = headerText;
         this.detailText = detailText;
         this.subtitle = subtitle;
         this.body = body;
         this.infoText = infoText;
         this.footer = footer;
         this.label = label;
         this.caption = caption;
         this.hint = hint;
         this.summary = summary;
    }

    /**
     * Accepts null.
     */
    public abstract void setCallback(@Nullable HowItIsMadeDialogFragment.BottomClickHandler type);
}
