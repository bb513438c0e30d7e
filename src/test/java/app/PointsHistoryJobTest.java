package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.activities.PointsHistoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The points history as a user reads it: signed in, the user earns points with a promo code on the
 * offers and rewards tab, then taps the tab's points history button; the history lists the
 * backend's entry for those points.
 */
@RunWith(RobolectricTestRunner.class)
public class PointsHistoryJobTest {
    private AppScreens ui;

    @Before
    public void startBackend() {
        ui = new AppScreens();
    }

    @After
    public void stopBackend() {
        ui.stop();
    }

    @Test
    public void signedInUserSeesThePromoPointsInThePointsHistory() throws Exception {
        Activity home = ui.signIn(AppScreens.registerUser(null));
        AppScreens.applyPromoCode(home, "WELCOME100", 100);

        // The tab's points history button opens the history.
        home.findViewById(R.id.pointsHistoryButton).performClick();
        Activity history = ui.open(ui.awaitNextStarted());
        assertEquals(PointsHistoryActivity.class, history.getClass());

        // The entry of the promo code's 100 points, as the backend recorded them.
        RecyclerView list = AppScreens.await(() -> {
            RecyclerView rows = history.findViewById(R.id.orderList);
            return rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0 ? rows : null;
        }, "the points history lists nothing");
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        assertNotNull("no entry of the promo code", AppScreens.find(list, TextView.class, "Promo WELCOME100"));
        String earned = "+" + String.format(history.getString(R.string.order_history_pts_earned_value), 100);
        assertNotNull("no entry of +100 points", AppScreens.find(list, TextView.class, earned));
    }
}
