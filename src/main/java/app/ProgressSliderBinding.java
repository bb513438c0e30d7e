/*
 * Abstract data binding for a slider layout, holding its seek bar, start, end and indicator icons,
 * primary and secondary texts, and the container and label container. Subclasses pass in the found
 * views through the constructor.
 */
package app;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressSliderBinding extends ViewDataBinding {
    public final AppCompatTextView secondaryText;
    public final AppCompatImageView endIcon;
    public final ConstraintLayout container;
    public final AppCompatImageView indicatorIcon;
    public final LinearLayoutCompat labelContainer;
    public final AppCompatSeekBar seekBar;
    public final AppCompatImageView startIcon;
    public final AppCompatTextView primaryText;

    /**
     * Parameter order is not field order: primary then secondary text, start and end icons,
     * container, indicator icon, seek bar, then label container. A subclass must pass its views in
     * exactly this order.
     */
    protected ProgressSliderBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView3, AppCompatSeekBar appCompatSeekBar, LinearLayoutCompat linearLayoutCompat) {
        super(obj, view, i);
        this.primaryText = appCompatTextView;
        this.secondaryText = appCompatTextView2;
        this.startIcon = appCompatImageView;
        this.endIcon = appCompatImageView2;
        this.container = constraintLayout;
        this.indicatorIcon = appCompatImageView3;
        this.seekBar = appCompatSeekBar;
        this.labelContainer = linearLayoutCompat;
    }
}
