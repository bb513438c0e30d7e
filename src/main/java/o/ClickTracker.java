package o;

import android.content.Context;
import android.view.View;
import android.util.Log;

/**
 * Reports taps on a view with the name of its destination.
 */
public class ClickTracker {

    private final Context context;

    public ClickTracker(Context context) {
        this.context = context;
    }

    public void bindClickListener(View view, String destination) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> Log.d("ClickTracker", "tap on " + destination));
    }
}
