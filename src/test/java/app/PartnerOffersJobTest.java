package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.apptimize.Apptimize;
import com.dunkinbrands.otgo.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mparticle.rokt.RoktEmbeddedView;
import com.raltetia.roktsdk.RoktInternalImplementation;
import com.raltetia.roktsdk.Widget;

import common.HppOrderConfirmationFragmentBinding;
import o.OrderManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.ads.AdServer;

/**
 * The partner offers placement on the order confirmation: with the experiment service's Rokt flag
 * on, the confirmation hands its placement view, the order and the receipt screen to the app's
 * helper, which initialises the ads SDK and has it execute the placement. The SDK's calls reach
 * the stand-in ad server at the SDK's base URL setting; the server has no offer, so the SDK
 * unloads the placement and the placement stays empty and hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerOffersJobTest {
    private AppScreens ui;
    private AdServer ads;

    @Before
    public void startServers() {
        ui = new AppScreens();
        ads = AdServer.start(0);
        System.setProperty(RoktInternalImplementation.ROKT_API_BASE_URL, ads.baseUrl());
        System.setProperty(Apptimize.FLAGS_ON, "rokt_feature_flag");
    }

    @After
    public void stopServers() {
        System.clearProperty(Apptimize.FLAGS_ON);
        System.clearProperty(RoktInternalImplementation.ROKT_API_BASE_URL);
        ads.stop();
        ui.stop();
    }

    @Test
    public void orderConfirmationAsksTheAdServerAndKeepsTheEmptyPlacementHidden() throws Exception {
        Activity confirmation = ui.placeGiftCardOrder();
        String orderId = OrderManager.getInstance().getActiveOrder().getOrderId();

        // The SDK's init, then its execute of the receipt's placement with the order's attributes.
        AdServer.Request placement = AppScreens.await(() -> ads.requests().stream()
                .filter(r -> r.method.equals("POST") && r.path.equals("/v1/experiences")).findFirst().orElse(null),
                "the ads SDK never asked the ad server for the placement");
        assertTrue("no init before execute", ads.requests().indexOf(placement) > 0
                && ads.requests().subList(0, ads.requests().indexOf(placement)).stream().anyMatch(r -> r.path.equals("/v1/init")));
        JsonObject request = JsonParser.parseString(placement.body).getAsJsonObject();
        assertEquals("RoktProdExperience", request.get("pageIdentifier").getAsString());
        JsonObject attributes = request.getAsJsonObject("attributes");
        assertEquals(orderId, attributes.get("confirmationref").getAsString());
        assertEquals("101", attributes.get("storeid").getAsString());
        assertEquals(common.AnalyticsManager.Screen.RECEIPT.screenName, attributes.get("screen").getAsString());

        // No offer: the SDK unloads the placement; it stays empty and hidden.
        HppOrderConfirmationFragmentBinding receipt = DataBindingUtil.findBinding(confirmation.findViewById(R.id.tvWeHaveYourOrder));
        RoktEmbeddedView view = receipt.roktView;
        AppScreens.await(() -> view.getVisibility() == View.GONE ? view : null, "the placement is still shown");
        AppScreens.settle();
        assertEquals(View.GONE, view.getVisibility());
        assertEquals(1, view.getChildCount());
        assertEquals(0, ((Widget) view.getChildAt(0)).getChildCount());
    }
}
