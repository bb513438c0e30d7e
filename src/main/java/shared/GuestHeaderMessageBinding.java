package shared;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.dunkinbrands.otgo.R;

/**
 * View binding of the guest_header_message layout: the text of the guest header that invites a
 * guest to join the rewards program.
 */
public final class GuestHeaderMessageBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView guestMessageText;

    private GuestHeaderMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView guestMessageText) {
        this.rootView = rootView;
        this.guestMessageText = guestMessageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuestHeaderMessageBinding bind(@NonNull View rootView) {
        return new GuestHeaderMessageBinding((LinearLayout) rootView, rootView.findViewById(R.id.guestMessageText));
    }
}
