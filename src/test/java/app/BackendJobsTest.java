package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.cart.order.CalculateTotalRequest;
import com.ixverix.android.sdk.cart.order.OrderItem;

import common.ApiError;
import common.ApiErrorParser;
import core.UserRequest;
import o.GiftCardApi;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;
import stubs.backend.BackendServer;

/**
 * Jobs of the app run against the local backend through the app's own Retrofit interfaces, with
 * the services made by {@link ApiClient} from the base URL setting, and refusals read by the app's
 * own error parser.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendJobsTest {
    private static final String PASSWORD = "Passw0rd1";

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendServer.start(0);
        System.setProperty(DunkinSettingsManager.API_BASE_URL, backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty(DunkinSettingsManager.API_BASE_URL);
        if (backend != null) {
            backend.stop();
        }
    }

    private static String baseUrl() {
        return DunkinSettingsManager.getApiBaseUrl(RuntimeEnvironment.getApplication());
    }

    /** A service without a token, as the app makes its open calls. */
    private static <S> S openService(Class<S> service) {
        return new ApiClient().createService(baseUrl(), service);
    }

    /** A service whose requests carry the given token in the Authorization header. */
    private static <S> S signedInService(String token, Class<S> service) {
        ApiClient client = new ApiClient();
        client.setTokenStoreWithAuthenticator(new FixedTokenStore("Bearer " + token));
        client.addHeaderInterceptor();
        return client.createService(baseUrl(), service);
    }

    /** Registers a new user and signs in through /oauth; returns the access token. */
    private static String registerAndSignIn() throws Exception {
        String email = "user" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        UserRequest user = new UserRequest();
        user.setEmail(email);
        user.setUserName(email);
        user.setPassword(PASSWORD);
        user.setFirstName("Test");
        user.setLastName("User");
        Response<String> created = openService(AccountApi.class).createUser(user).execute();
        assertTrue("registration failed: " + created.code(), created.isSuccessful());

        JsonObject signIn = new JsonObject();
        signIn.addProperty("grantType", "password");
        JsonObject credentials = new JsonObject();
        credentials.addProperty("userName", email);
        credentials.addProperty("password", PASSWORD);
        signIn.add("user", credentials);
        Response<String> tokenResponse = openService(AuthService.class).requestToken(signIn.toString()).execute();
        assertTrue("sign-in failed: " + tokenResponse.code(), tokenResponse.isSuccessful());
        String token = JsonParser.parseString(tokenResponse.body()).getAsJsonObject().get("accessToken").getAsString();
        assertFalse(token.isEmpty());
        return token;
    }

    /** The app's own reading of a refused response: the ApiError whose body holds the entries. */
    private static ApiError refusal(Response<?> response, int status) {
        assertFalse("expected a refusal", response.isSuccessful());
        assertEquals(status, response.code());
        ApiError error = ApiErrorParser.parse(response);
        assertEquals(String.valueOf(status), error.getStatus());
        assertNotNull("error body not parsed into ErrorResponse", error.getErrorResponse());
        assertNotNull("no error entry in the body", error.getFirstError());
        return error.getFirstError();
    }

    @Test
    public void signInGivesATokenThatAUserCallNeeds() throws Exception {
        String token = registerAndSignIn();

        Response<String> withToken = signedInService(token, AccountApi.class).getUserToken().execute();
        assertTrue("user call failed: " + withToken.code(), withToken.isSuccessful());
        assertTrue(JsonParser.parseString(withToken.body()).getAsJsonObject().has("accessToken"));

        ApiError refused = refusal(openService(AccountApi.class).getUserToken().execute(), 401);
        assertEquals("invalid_token", refused.getCode());
    }

    @Test
    public void giftCardTransferIsBoundByTheBalance() throws Exception {
        GiftCardApi cards = signedInService(registerAndSignIn(), GiftCardApi.class);
        String target = addCard(cards, "6006490000000001", "11112222"); // holds 25.00
        String source = addCard(cards, "6006490000000002", "22223333"); // holds 10.00

        ApiError refused = refusal(cards.transferBalance(target, transfer(source, 15.00)).execute(), 400);
        assertEquals("insufficient-balance", refused.getCode());
        assertEquals(25.00, balance(cards, target), 0.001);
        assertEquals(10.00, balance(cards, source), 0.001);

        Response<String> moved = cards.transferBalance(target, transfer(source, 4.00)).execute();
        assertTrue("transfer failed: " + moved.code(), moved.isSuccessful());
        assertEquals(29.00, balance(cards, target), 0.001);
        assertEquals(6.00, balance(cards, source), 0.001);
    }

    @Test
    public void orderForAnItemTheMenuLacksIsRefused() throws Exception {
        OrderService orders = signedInService(registerAndSignIn(), OrderService.class);

        Response<String> priced = orders.buildOrder(order(1001L)).execute();
        assertTrue("order of a menu item failed: " + priced.code(), priced.isSuccessful());

        ApiError refused = refusal(orders.buildOrder(order(999999L)).execute(), 400);
        assertEquals("menu-item-not-found", refused.getCode());
    }

    private static String addCard(GiftCardApi cards, String number, String pin) throws Exception {
        JsonObject card = new JsonObject();
        card.addProperty("cardNumber", number);
        card.addProperty("pin", pin);
        JsonObject body = new JsonObject();
        body.addProperty("registrationRequestType", "existing");
        body.add("existingCard", card);
        Response<String> added = cards.addGiftCard(body.toString()).execute();
        assertTrue("adding card failed: " + added.code(), added.isSuccessful());
        return JsonParser.parseString(added.body()).getAsJsonObject().get("cardId").getAsString();
    }

    private static String transfer(String sourceCardId, double amount) {
        JsonObject body = new JsonObject();
        body.addProperty("sourceCardId", sourceCardId);
        body.addProperty("amount", amount);
        return body.toString();
    }

    private static double balance(GiftCardApi cards, String cardId) throws Exception {
        Response<String> response = cards.getGiftCardBalance(cardId).execute();
        assertTrue("balance failed: " + response.code(), response.isSuccessful());
        return JsonParser.parseString(response.body()).getAsJsonObject().get("amount").getAsDouble();
    }

    private static CalculateTotalRequest order(long menuItemId) {
        OrderItem item = new OrderItem();
        item.setMenuItemId(menuItemId);
        item.setQuantity(1);
        List<OrderItem> items = new ArrayList<>();
        items.add(item);
        CalculateTotalRequest request = new CalculateTotalRequest();
        request.setStoreId(101);
        request.setItems(items);
        return request;
    }

    /** Holds one token, as the app's token holder does once signed in. */
    private static final class FixedTokenStore implements TokenStore {
        private final String header;

        FixedTokenStore(String header) {
            this.header = header;
        }

        @Override
        public boolean fetchToken(boolean force) {
            return header != null;
        }

        @Override
        public void onAuthenticationError() {
        }

        @Override
        public boolean isTokenRefreshed() {
            return false;
        }

        @Override
        public String getAuthorizationHeader() {
            return header;
        }

        @Override
        public boolean refreshToken(boolean force) {
            return false;
        }
    }
}
