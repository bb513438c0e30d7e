package common;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Shows an error in a screen's banner for a few seconds.
 */
public class ErrorBannerUtil {

    public void showErrorBanner(Context context, TextView banner, String screenName, String message, String code) {
        if (banner == null) {
            return;
        }
        banner.setText(message);
        banner.setVisibility(View.VISIBLE);
        banner.postDelayed(() -> banner.setVisibility(View.GONE), 4000L);
    }
}
