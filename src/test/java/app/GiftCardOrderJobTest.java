package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dunkinbrands.otgo.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import common.HppOrderConfirmationFragmentBinding;
import o.OrderManager;
import o.SelectNewPaymentItemBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The order job of a signed-in user who pays with a stored gift card: the account holds two
 * cards, the user signs in, picks a store, adds an item and opens the bag; the bag pays with the
 * default card, shown in its selected-card row, and lists the other one among the other payments,
 * where the user picks it (the row then shows it), then places the order from the checkout bar.
 * The backend places the order and draws its total from the chosen card alone; the app goes on to
 * the order confirmation with the order's number, its total and the card that paid.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftCardOrderJobTest {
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
    public void signedInUserPaysForAnOrderWithAStoredGiftCard() throws Exception {
        String email = AppScreens.registerUser("1");
        ui.addGiftCard(email, "6006490000000001", "11112222"); // holds 25.00, the account's default card
        ui.addGiftCard(email, "6006490000000003", "33334444"); // holds 50.00
        Activity bag = ui.addHotCoffeeAndOpenBag(ui.pickStoreForDriveThru(ui.signIn(email), "02108"));
        View root = bag.getWindow().getDecorView();
        String total = String.format(bag.getString(R.string.priceDisplay), 2.65);
        AppScreens.await(() -> total.equals(AppScreens.shownText(root, R.id.totalValue)) ? total : null, "the bag never showed " + total);

        // The selected-card row: the default card's number ending and balance.
        HppCheckoutFragmentBinding checkout = DataBindingUtil.findBinding(bag.findViewById(R.id.rootScroller));
        SelectNewPaymentItemBinding selected = checkout.paymentOptionsLayout.newPaymentItem;
        assertEquals(bag.getString(R.string.dunkinCardEnding, "0001"), selected.cardNum.getText().toString());
        assertEquals(bag.getString(R.string.cardBalanceValue, 25.0), selected.cardBalance.getText().toString());

        // The other payments: the second card with its balance; the user picks it.
        RecyclerView payments = AppScreens.laidOut(AppScreens.await(() -> {
            RecyclerView list = AppScreens.find(bag.findViewById(R.id.paymentContainer), RecyclerView.class);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? list : null;
        }, "the bag lists no other payments"));
        TextView second = AppScreens.find(payments, TextView.class, bag.getString(R.string.dunkinCardEnding, "0003"));
        assertNotNull("the bag does not offer the second card", second);
        View row = (View) second.getParent();
        assertNotNull(AppScreens.find(row, TextView.class, bag.getString(R.string.cardBalanceValue, 50.0)));
        assertTrue(row.findViewById(R.id.itemContainer).performClick());
        assertEquals(bag.getString(R.string.dunkinCardEnding, "0003"), selected.cardNum.getText().toString());
        assertEquals(bag.getString(R.string.cardBalanceValue, 50.0), selected.cardBalance.getText().toString());

        // The checkout bar places the order; the app goes on to the order confirmation.
        Activity confirmation = ui.placeOrder(bag);

        // Backend: the order is placed, paid by the second card, whose balance paid its total.
        String orderId = OrderManager.getInstance().getActiveOrder().getOrderId();
        JsonObject order = ui.call("GET", "/orders/mobile/" + orderId, null);
        assertEquals("Submitted", order.get("status").getAsString());
        assertEquals(2.65, order.get("total").getAsDouble(), 0.001);
        assertEquals("GiftCard", order.get("paymentType").getAsString());
        assertEquals("0003", order.get("cardNoEnding").getAsString());
        double first = -1;
        double chosen = -1;
        for (JsonElement card : ui.call("GET", "/account-management/v1/users/me/gift-cards", null).getAsJsonArray("data")) {
            String number = card.getAsJsonObject().get("cardNumber").getAsString();
            double balance = card.getAsJsonObject().getAsJsonObject("availableBalance").get("amount").getAsDouble();
            if (number.endsWith("0001")) {
                first = balance;
            } else if (number.endsWith("0003")) {
                chosen = balance;
            }
        }
        assertEquals(47.35, chosen, 0.001);
        assertEquals(25.00, first, 0.001);

        // The confirmation: the order's number (the store's check number) for the user, and its total.
        View shown = confirmation.getWindow().getDecorView();
        String check = order.get("posCheckNo").getAsString();
        String number = String.format(confirmation.getString(R.string.orderNumCap), ("000" + check).substring(check.length()));
        AppScreens.await(() -> {
            String header = AppScreens.shownText(shown, R.id.tvWeHaveYourOrder);
            return header != null && header.contains(number) ? header : null;
        }, "the confirmation does not show " + number);
        assertEquals(total, AppScreens.shownText(shown, R.id.tvTotalValue));
        // Its payment line: the app card that paid, by its last digits.
        HppOrderConfirmationFragmentBinding receipt = DataBindingUtil.findBinding(confirmation.findViewById(R.id.tvWeHaveYourOrder));
        String paidWith = confirmation.getString(R.string.loyalty_dunkin_card) + " " + confirmation.getString(R.string.card_number_dots) + " 0003";
        AppScreens.await(() -> paidWith.contentEquals(receipt.paymentMethodText.getText()) ? paidWith : null, "the confirmation's payment line does not show " + paidWith);
        assertEquals(View.VISIBLE, receipt.paymentLayout.getVisibility());
    }
}
