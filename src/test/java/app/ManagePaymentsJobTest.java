package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.activities.ModalActivity;
import com.ixverix.android.dunkindonuts.hpp.activities.HppAddCardActivity;
import com.ixverix.android.dunkindonuts.hpp.fragments.HppErrorFragment;

import core.SdkClient;

import java.time.Duration;

import o.DeviceUtils;
import o.ManagePaymentsFragmentBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Manage payments as a user does it: signed in with a gift card and a saved payment card, the
 * user opens the app cards from the side menu (the gift card with its balance), then the other
 * payments tab (the saved card); adding a card goes to the payment provider's hosted page, whose
 * stand-in refuses, and the app shows that; the saved card is deleted, from the backend and the list.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagePaymentsJobTest {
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
    public void signedInUserSeesCardsIsRefusedANewCardAndDeletesTheSavedOne() throws Exception {
        Activity home = ui.signIn(AppScreens.registerUser("1"));
        AppScreens.addGiftCard("6006490000000001", "11112222");
        AppScreens.saveCreditCard();
        ui.online();

        // App cards: the gift card with its balance.
        Activity cards = ui.openGiftCards(home);
        View root = cards.getWindow().getDecorView();
        AppScreens.await(() -> AppScreens.find(root, TextView.class, String.format(cards.getString(R.string.priceDisplay), 25.0)),
                "the gift card is not listed");
        // The refresh icon stopped when the cards loaded; a later spin is not stopped by itself.
        ImageView refresh = ((ManagePaymentsFragmentBinding) DataBindingUtil.findBinding(cards.findViewById(R.id.design_text))).refreshImage;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        DeviceUtils.setRotating(refresh, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNotNull("the refresh icon stopped spinning by itself", refresh.getAnimation());
        DeviceUtils.setRotating(refresh, false);
        assertNull(refresh.getAnimation());

        // Other payments: the saved card, and the row that adds one.
        AppScreens.withText(root, "Other payments").performClick();
        RecyclerView list = AppScreens.awaitRows(cards, R.id.list, 2);
        assertNotNull("the saved card is not listed", AppScreens.find(list, TextView.class, "Visa 1111 *"));

        // Add payment: the provider's hosted page asks the provider for a session, which its
        // stand-in refuses; the app puts its error page in place of the card form.
        AppScreens.withText(list, cards.getString(R.string.add_payments_header)).performClick();
        Intent addIntent = ui.awaitNextStarted();
        Activity add = ui.next(HppAddCardActivity.class, addIntent);
        Fragment page = AppScreens.await(() -> {
            Fragment shown = ((FragmentActivity) add).getSupportFragmentManager().findFragmentByTag("HppAddCardActivity");
            return shown instanceof HppErrorFragment ? shown : null;
        }, "the refusal is not shown");
        assertEquals("payment-not-authorized", page.getArguments().getString("errorCode"));

        // The user goes back; the card list says the card could not be saved and lists no new card.
        add.onBackPressed();
        assertTrue("the add card screen is still open", add.isFinishing());
        ShadowActivity closed = shadowOf(add);
        shadowOf(cards).receiveResult(addIntent, closed.getResultCode(), closed.getResultIntent());
        String refused = cards.getString(R.string.saveCreditCardError);
        AppScreens.await(() -> AppScreens.find(root, TextView.class, refused), "no message " + refused);
        assertEquals(1, vault().size());

        // Delete the saved card: its delete button, then "yes, delete" on the confirmation.
        ViewGroup row = (ViewGroup) AppScreens.find(AppScreens.laidOut(list), TextView.class, "Visa 1111 *").getParent();
        View delete = row.getChildAt(row.getChildCount() - 1);
        assertTrue(delete instanceof ImageButton);
        delete.performClick();
        Intent confirmIntent = ui.awaitNextStarted();
        Activity confirm = ui.next(ModalActivity.class, confirmIntent);
        AppScreens.settle();
        AppScreens.withText(confirm.getWindow().getDecorView(), confirm.getString(R.string.yesDelete)).performClick();
        assertTrue("the confirmation is still open", confirm.isFinishing());
        ShadowActivity confirmed = shadowOf(confirm);
        assertEquals(Activity.RESULT_OK, confirmed.getResultCode());
        shadowOf(cards).receiveResult(confirmIntent, confirmed.getResultCode(), confirmed.getResultIntent());

        // The backend's vault is empty; the list shows only the add row.
        AppScreens.await(() -> list.getAdapter().getItemCount() == 1 ? Boolean.TRUE : null, "the deleted card is still listed");
        assertEquals(0, vault().size());
        assertNull(AppScreens.find(AppScreens.laidOut(list), TextView.class, "Visa 1111 *"));
    }

    /** The signed-in user's saved payment cards as the backend holds them, asked through the app's vault API. */
    private static java.util.List<?> vault() throws Exception {
        return SdkClient.getInstance().getDefaultHeaderManager().createService(VaultService.class).getCards().execute().body();
    }
}
