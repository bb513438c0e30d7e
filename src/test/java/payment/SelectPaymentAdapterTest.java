package payment;

import static org.junit.Assert.assertEquals;

import app.PaymentMethod;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import common.CreditCard;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectPaymentAdapterTest {
    @Test
    public void aStoredRecentPaymentLeavesTheCardsLastFourShown() {
        CreditCard card = new CreditCard();
        card.setCardNumber("4111111111111234");
        PaymentMethod visa = new PaymentMethod(card);
        List<PaymentMethod> payments = new ArrayList<>();
        payments.add(visa);
        DunkinSettingsManager.getInstance().setHppRecentPayment(new PaymentMethod());

        new SelectPaymentAdapter(null, payments, null, null, null, false, false, false, false);

        assertEquals("1234", visa.lastDigits());
    }
}
