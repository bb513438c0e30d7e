package common;

import android.content.Context;
import android.widget.TextView;

import com.dunkinbrands.otgo.R;

/**
 * Fills the header that the home screen shows to guests.
 */
public class GuestHeaderHelper {

    private final Context context;
    private final AppBus bus;

    public GuestHeaderHelper(Context context, AppBus bus) {
        this.context = context;
        this.bus = bus;
    }

    /** Shows the invitation to join the rewards program. */
    public void setupHeaderText(TextView messageText) {
        if (messageText != null) {
            messageText.setText(context.getString(R.string.guest_join_dd_message));
        }
    }
}
