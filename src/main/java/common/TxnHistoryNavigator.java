/*
 * Handles a view click that opens the transaction history screen. It first records and commits a
 * HOME screen tracking event through the context's tracker, and then starts the history activity
 * from the view's context. The flags bring an existing history instance forward instead of
 * stacking a new one.
 */
package common;

import android.content.Intent;
import android.view.View;

import com.ixverix.android.dunkindonuts.newloyalty.txnhistory.view.TxnHistoryActivity;

public class TxnHistoryNavigator {
    public void openTxnHistory(View view) {
        EventTracker.getInstance(view.getContext()).track(EventTracker.Screen.HOME.key, (String) null);
        // Commit runs before the activity starts, so the tracking event is flushed before the
        // screen changes.
        EventTracker.getInstance(view.getContext()).commit();
        Intent intent = new Intent(view.getContext(), TxnHistoryActivity.class);
        // FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_REORDER_TO_FRONT
        intent.addFlags(537001984);
        view.getContext().startActivity(intent);
    }
}
