package shared;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.dunkinbrands.otgo.R;

/**
 * View binding of the home_popup_window layout (the home screen's order-again popup): the frame
 * that dims the screen and the popup content inside it.
 */
public final class PopupWindowLayoutBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final PopupContentBinding popupContent;

    private PopupWindowLayoutBinding(@NonNull FrameLayout rootView, @NonNull PopupContentBinding popupContent) {
        this.rootView = rootView;
        this.popupContent = popupContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupWindowLayoutBinding bind(@NonNull View rootView) {
        return new PopupWindowLayoutBinding((FrameLayout) rootView,
                PopupContentBinding.bind(rootView.findViewById(R.id.popupContent)));
    }
}
