package shared;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.dunkinbrands.otgo.R;

/**
 * View binding of the home_popup_content layout: the popup's message and its close button.
 */
public final class PopupContentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView message;
    @NonNull
    public final ImageView closeButton;

    private PopupContentBinding(@NonNull LinearLayout rootView, @NonNull TextView message, @NonNull ImageView closeButton) {
        this.rootView = rootView;
        this.message = message;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupContentBinding bind(@NonNull View rootView) {
        return new PopupContentBinding((LinearLayout) rootView, rootView.findViewById(R.id.message),
                rootView.findViewById(R.id.closeButton));
    }
}
