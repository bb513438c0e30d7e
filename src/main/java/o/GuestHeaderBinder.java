package o;

import android.content.Context;
import android.widget.TextView;

import com.dunkinbrands.otgo.R;

import common.AppBus;

/**
 * Fills the sign-in label of the header shown to guests.
 */
public class GuestHeaderBinder {

    private final Context context;
    private final AppBus bus;

    public GuestHeaderBinder(Context context, AppBus bus) {
        this.context = context;
        this.bus = bus;
    }

    public void bind(TextView signInLabel) {
        if (signInLabel != null && context != null) {
            signInLabel.setText(context.getString(R.string.guest_join_dd_message));
        }
    }
}
