package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixverix.android.dunkindonuts.views.UnexpandableWidthRelativeLayout;

/**
 * Holds the views of the layout every screen is built in: the container the screen's own layout
 * goes into and the two status popups that slide in over it.
 */
public abstract class BaseActivityLayoutBinding extends ViewDataBinding {

    @NonNull
    public final UnexpandableWidthRelativeLayout wholeContainer;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final TextView statusPopupView;
    @NonNull
    public final TextView errorStatusView;

    protected BaseActivityLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , UnexpandableWidthRelativeLayout wholeContainer, FrameLayout fragmentContainer
            , FrameLayout contentContainer, TextView statusPopupView
            , TextView errorStatusView) {
        super(bindingComponent, root, localFieldCount);
        this.wholeContainer = wholeContainer;
        this.fragmentContainer = fragmentContainer;
        this.contentContainer = contentContainer;
        this.statusPopupView = statusPopupView;
        this.errorStatusView = errorStatusView;
    }
}
