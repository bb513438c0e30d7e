package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.activities.MenuCustomizeActivity;
import com.ixverix.android.dunkindonuts.activities.MenuScreenActivity;
import com.ixverix.android.dunkindonuts.activities.ModalActivity;
import com.ixverix.android.dunkindonuts.activities.SecondaryMenuActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * How an option is made, as a guest looks it up: on a latte's page, with oat milk chosen, the milk
 * card's info icon opens the how-it-is-made sheet, which shows the standard amount of oat milk for
 * each size as the backend's menu gives them.
 */
@RunWith(RobolectricTestRunner.class)
public class HowItIsMadeJobTest {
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
    public void theMilkCardShowsHowMuchOatMilkEachSizeTakes() throws Exception {
        Activity menu = ui.next(MenuScreenActivity.class, ui.pickStore("02108", R.id.simple_store_view_drive_thru_container));
        Activity category = ui.tapRow(menu, R.id.categoryList, "Hot Coffee", SecondaryMenuActivity.class);
        Activity page = ui.tapRow(category, R.id.recyclerView, "Latte", MenuCustomizeActivity.class);
        ListView cards = AppScreens.await(() -> {
            ListView list = page.findViewById(R.id.listView);
            return list.getAdapter() != null && list.getAdapter().getCount() == 2 ? list : null;
        }, "the latte's page lists no size and milk cards");
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 4000);

        // Oat milk, tapped, then the milk card's info icon.
        CheckBox oat = AppScreens.find(cards, CheckBox.class, "Oat Milk");
        assertNotNull(oat);
        oat.setPressed(true);
        oat.performClick();
        oat.setPressed(false);
        View milkCard = cards.getChildAt(1);
        assertNotNull(AppScreens.find(milkCard, TextView.class, "Milk"));
        assertTrue(milkCard.findViewById(R.id.infoIcon).performClick());

        // The sheet, a dialog over the modal screen: oat milk's standard amounts for small,
        // medium, large and extra large.
        ui.next(ModalActivity.class, ui.awaitNextStarted());
        View root = AppScreens.await(() -> {
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        }, "no how-it-is-made sheet shown");
        assertEquals("1", AppScreens.shownText(root, R.id.txtSmallAmount));
        assertEquals("2", AppScreens.shownText(root, R.id.txtMediumAmount));
        assertEquals("2", AppScreens.shownText(root, R.id.txtLargeAmount));
        assertEquals("3", AppScreens.shownText(root, R.id.txtXLAmount));
    }
}
