package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.activities.DeliveryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Delivery as a guest asks for it: the side menu's Delivery entry opens the delivery screen with
 * the delivery partners; tapping one hands the order over to that partner, whose own ordering
 * page the app opens (delivery is the partners' service, not the app's backend).
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryJobTest {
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
    public void aDeliveryPartnerTakesTheOrderOnItsOwnPage() throws Exception {
        Activity home = ui.launchToHome();
        View entry = AppScreens.withDescription(AppScreens.openSideMenu(home), home.getString(R.string.delivery));
        assertNotNull("the side menu shows no delivery entry", entry);
        assertTrue(entry.performClick());
        Activity delivery = ui.next(DeliveryActivity.class, ui.awaitNextStarted());

        // The partners' tiles; DoorDash's "order now" opens DoorDash's ordering page.
        View doorDash = AppScreens.await(() -> delivery.findViewById(R.id.deliveryPartnerDoordashContainer), "no DoorDash tile");
        assertTrue(AppScreens.withText(doorDash, delivery.getString(R.string.orderNowUnderline)).performClick());
        Intent partner = ui.awaitNextStarted();
        assertNotNull("no partner page opened", partner);
        assertEquals(Intent.ACTION_VIEW, partner.getAction());
        assertEquals("https://www.doordash.com/business/examplebrand/", String.valueOf(partner.getData()));

        // The FAQ under the partners: its toggle expands the questions, and the screen scrolls to them.
        androidx.fragment.app.Fragment faq = AppScreens.await(() -> {
            for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) delivery).getSupportFragmentManager().getFragments()) {
                androidx.fragment.app.Fragment child = f.getChildFragmentManager().findFragmentByTag("DeliveryFAQFragment");
                if (child != null && child.getView() != null) {
                    return child;
                }
            }
            return null;
        }, "the delivery screen shows no FAQ");
        assertTrue(AppScreens.withText(faq.getView(), delivery.getString(R.string.faqs)).performClick());
        shared.DeliveryFAQViewModel questions = new androidx.lifecycle.ViewModelProvider(faq).get(shared.DeliveryFAQViewModel.class);
        assertEquals(Boolean.TRUE, questions.expandedState().getValue());
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(!delivery.isFinishing());
    }
}
