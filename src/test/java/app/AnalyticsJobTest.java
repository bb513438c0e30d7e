package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.mparticle.MParticle;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import o.MParticleClient;
import o.OrderManager;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Analytics: the application starts the served mParticle library through the app's Smartype
 * client; the screens report through the app's analytics tracker and the Smartype API, and each
 * report reaches mParticle, which stores it as a message for upload. mParticle's calls go to a
 * closed local port (the analytics host setting), so nothing leaves the machine and the upload
 * stays pending. The test reads the messages that mParticle holds for upload from its own store.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsJobTest {
    private AppScreens ui;

    /** Before the application starts: mParticle's host is a local port that nothing listens on. */
    @BeforeClass
    public static void analyticsGoNowhere() throws IOException {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty(MParticleClient.ANALYTICS_HOST, "127.0.0.1:" + port);
    }

    @AfterClass
    public static void clearAnalyticsHost() {
        System.clearProperty(MParticleClient.ANALYTICS_HOST);
    }

    @Before
    public void startBackend() {
        ui = new AppScreens();
    }

    @After
    public void stopBackend() {
        ui.stop();
    }

    @Test
    public void screenViewsAndTheOrderEventReachMParticle() throws Exception {
        assertNotNull("the application did not start mParticle", MParticle.getInstance());
        ui.placeGiftCardOrder();
        String orderTotal = String.valueOf(OrderManager.getInstance().getActiveOrder().getTotal());

        // The bag's screen view, through the analytics tracker.
        awaitMessage("v", "Checkout");
        // The receipt's order event, with the order's store and total.
        JSONObject order = awaitMessage("e", "trackOrderEvent");
        JSONObject attributes = order.getJSONObject("attrs");
        assertEquals("101", attributes.getString("value6"));
        assertEquals(orderTotal, attributes.getString("value8"));
        // A Smartype message (the sign-in form's close) sent through the app's mParticle manager
        // reaches mParticle as a navigation event.
        MParticleManager.getInstance(ui.app).logClose(MParticleManager.Screen.SIGN_IN);
        JSONObject close = awaitMessage("e", "navigation-close");
        assertEquals("Navigation", close.getString("et"));
        assertTrue(close.getJSONObject("attrs").toString().contains(MParticleManager.Screen.SIGN_IN.screenName));
    }

    private JSONObject awaitMessage(String type, String name) throws InterruptedException {
        return awaitStored(m -> type.equals(m.optString("dt")) && name.equals(m.optString("n")),
                "mParticle stored no " + type + " message named " + name);
    }

    /** Waits until mParticle has stored a message that matches, for upload; returns it. */
    private JSONObject awaitStored(Predicate<JSONObject> match, String failure) throws InterruptedException {
        try {
            return AppScreens.await(() -> storedMessages().stream().filter(match).findFirst().orElse(null), failure);
        } catch (AssertionError e) {
            throw new AssertionError(failure + "; stored: " + storedMessages(), e);
        }
    }

    /** The messages that mParticle holds for upload, read from its own store. */
    private List<JSONObject> storedMessages() {
        List<JSONObject> messages = new ArrayList<>();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(ui.app.getDatabasePath("mparticle.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor rows = db.rawQuery("SELECT message FROM messages ORDER BY _id", null)) {
            while (rows.moveToNext()) {
                messages.add(new JSONObject(rows.getString(0)));
            }
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
        return messages;
    }
}
