/*
 * Abstract holder for a details layout's views: background, spacer and divider views, content and
 * header constraint layouts, and title, subtitle, detail and action text views. A subclass
 * constructor finds them in the inflated tree and passes them in once, and the final fields keep
 * those references for the binding's lifetime.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailsBinding extends ViewDataBinding {

    @NonNull
    public final View backgroundView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final View spacerView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView detailText;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final View dividerView;

    /**
     * Parameters follow field order; because three are plain Views and four are text views of one
     * type, the compiler cannot catch two of the same type passed in swapped positions.
     */
    protected DetailsBinding(Object bindingComponent, View root, int localFieldCount
            , View backgroundView, ConstraintLayout contentLayout
            , ConstraintLayout headerLayout, View spacerView
            , AppCompatTextView titleText, AppCompatTextView subtitleText
            , AppCompatTextView detailText, AppCompatTextView actionText
            , View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundView = backgroundView;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.spacerView = spacerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.actionText = actionText;
        this.dividerView = dividerView;
    }
}
