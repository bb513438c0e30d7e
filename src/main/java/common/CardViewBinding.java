package common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.dunkinbrands.otgo.R;

/**
 * View binding of the checkout's selected credit card row (payment_card_view layout): card icon,
 * "ending in" text, the empty state and the change / cancel buttons.
 */
public final class CardViewBinding implements ViewBinding {

    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView cardIcon;
    @NonNull
    public final TextView cardEndingText;
    @NonNull
    public final View emptyStateView;
    @NonNull
    public final View cancelButton;
    @NonNull
    public final View changeButton;

    private CardViewBinding(@NonNull View rootView, @NonNull ImageView cardIcon, @NonNull TextView cardEndingText,
            @NonNull View emptyStateView, @NonNull View cancelButton, @NonNull View changeButton) {
        this.rootView = rootView;
        this.cardIcon = cardIcon;
        this.cardEndingText = cardEndingText;
        this.emptyStateView = emptyStateView;
        this.cancelButton = cancelButton;
        this.changeButton = changeButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CardViewBinding bind(@NonNull View rootView) {
        return new CardViewBinding(rootView, rootView.findViewById(R.id.cardIcon),
                rootView.findViewById(R.id.cardEndingText), rootView.findViewById(R.id.emptyStateView),
                rootView.findViewById(R.id.cancelButton), rootView.findViewById(R.id.changeButton));
    }
}
