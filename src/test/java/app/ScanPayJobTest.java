package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dunkinbrands.otgo.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Scan to pay as a user does it: signed in with a gift card on the account, the user opens the Pay
 * tab; "Pay with app" shows the card's balance and a QR code that the app drew from the card's
 * number, which a reader at the till decodes back to that number.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanPayJobTest {
    private static final String CARD = "6006490000000001";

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
    public void signedInUserShowsTheCardsQrCodeAndBalance() throws Exception {
        String email = AppScreens.registerUser("1");
        ui.addGiftCard(email, CARD, "11112222");
        Activity home = ui.signIn(email);

        // The Pay tab loads the user's cards and opens on "Pay with app" with the card selected.
        home.findViewById(R.id.navigation_scan_pay).performClick();
        View root = home.getWindow().getDecorView();
        // "Pay with app": the balance and the card's last four digits, as the backend holds the card.
        String balance = String.format(home.getString(R.string.home_card_value), "25.00");
        AppScreens.await(() -> AppScreens.find(root, TextView.class, balance), "no balance " + balance);
        assertNotNull(AppScreens.find(root, TextView.class, String.format(home.getString(R.string.dunkin_card_last_four_digits_text), "0001")));
        ImageView qr = home.findViewById(R.id.qrCodeImage);
        assertNotNull("no QR code", qr.getDrawable());

        // The QR code decodes to the card's number.
        assertEquals(CARD, decode(((BitmapDrawable) qr.getDrawable()).getBitmap()));
    }

    /** Reads the QR code in the bitmap as a scanner does. */
    static String decode(Bitmap bitmap) throws Exception {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)))).getText();
    }
}
