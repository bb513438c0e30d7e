package core;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.sdk.cart.menu.MenuItem;

import app.AddItemsTask;
import common.AddToOrderListener;
import o.RecentOrdersListener;

/**
 * Adds the items of a recent (or favourite) order to the active order in the background, then
 * tells the screen that started it: through {@link AddToOrderListener} or
 * {@link RecentOrdersListener}, whichever it implements.
 */
public class AddRecentOrdersTask extends AsyncTask<Void, Void, Integer> {

    private final WeakReference<Activity> activityRef;
    private final List<MenuItem> items;
    private final AddItemsTask addItemsTask;

    public AddRecentOrdersTask(Activity activity, List<MenuItem> items) {
        this.activityRef = new WeakReference<>(activity);
        this.items = items;
        this.addItemsTask = new AddItemsTask((AddItemListener) null, items, true);
    }

    @Override
    protected Integer doInBackground(Void... params) {
        return addItemsTask.executeNow();
    }

    /** A negative result is a success; see AddItemsTask for the failure codes. */
    @Override
    protected void onPostExecute(Integer result) {
        Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        boolean success = result != null && result < 0;
        int code = result != null ? result : 1;
        String message = addItemsTask.errorText();
        if (!success && TextUtils.isEmpty(message)) {
            message = activity.getString(code == 0 ? R.string.errorOrderWithNoStoreSelected : R.string.errorGeneric);
        }
        if (activity instanceof AddToOrderListener) {
            ((AddToOrderListener) activity).onAddToOrderResult(success, code, message, items);
        }
        if (activity instanceof RecentOrdersListener) {
            ((RecentOrdersListener) activity).onRecentOrdersAdded(success, code, message, items);
        }
    }
}
