package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dunkinbrands.otgo.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixverix.android.dunkindonuts.activities.FragmentDisplayActivity;
import com.ixverix.android.dunkindonuts.activities.HomeActivity;
import com.ixverix.android.dunkindonuts.activities.LocationActivity;
import com.ixverix.android.dunkindonuts.activities.LoginActivity;
import com.ixverix.android.dunkindonuts.activities.ManagePaymentsActivity;
import com.ixverix.android.dunkindonuts.activities.MenuCustomizeActivity;
import com.ixverix.android.dunkindonuts.activities.MenuScreenActivity;
import com.ixverix.android.dunkindonuts.activities.OrderConfirmationActivity;
import com.ixverix.android.dunkindonuts.activities.SecondaryMenuActivity;
import com.ixverix.android.dunkindonuts.hpp.activities.HppCheckoutActivity;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.dunkindonuts.views.SimpleStoreInfoView;

import common.MessageBus;
import core.SdkClient;
import core.UserRequest;
import o.SessionManager;
import o.StoreManager;
import shared.HamburgerIconClickEvent;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

/**
 * The app run as a user runs it, for the job tests: the local backend, the launch from the
 * manifest's launcher intent, and each screen that a tap starts, built as Android starts it.
 */
final class AppScreens {
    private static final long WAIT_MS = 20_000;
    /** The password of the users that {@link #registerUser} makes. */
    static final String PASSWORD = "Passw0rd1";

    final BackendServer backend;
    final Application app;

    AppScreens() {
        backend = BackendServer.start(0);
        System.setProperty(DunkinSettingsManager.API_BASE_URL, backend.baseUrl());
        app = RuntimeEnvironment.getApplication();
    }

    void stop() {
        System.clearProperty(DunkinSettingsManager.API_BASE_URL);
        backend.stop();
    }

    /** Launches the app from its launcher intent and follows it to the home screen. */
    Activity launchToHome() throws InterruptedException {
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Activity home = open(awaitNextStarted());
        assertEquals(HomeActivity.class, home.getClass());
        return home;
    }

    /**
     * Registers a user on the backend through the app's own account service, with the given terms
     * version accepted (null: none); returns the email.
     */
    static String registerUser(String termsAccepted) throws Exception {
        return registerUser(termsAccepted, null);
    }

    /** The same, with a promo code entered at sign-up (null: none). */
    static String registerUser(String termsAccepted, String promoCode) throws Exception {
        return registerUser(termsAccepted, promoCode, null);
    }

    /** The same, with a mobile number that the backend keeps unverified (null: none). */
    private static String registerUser(String termsAccepted, String promoCode, String phone) throws Exception {
        String email = "user" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        UserRequest user = new UserRequest();
        user.setEmail(email);
        user.setUserName(email);
        user.setPassword(PASSWORD);
        user.setFirstName("Test");
        user.setLastName("User");
        if (termsAccepted != null) {
            user.setVersionOfTermsAccepted(termsAccepted);
        }
        if (promoCode != null) {
            user.setRegistrationCode(promoCode);
        }
        if (phone != null) {
            user.setPrimarySmsNumber(phone);
        }
        String base = DunkinSettingsManager.getApiBaseUrl(RuntimeEnvironment.getApplication());
        assertTrue(new ApiClient().createService(base, AccountApi.class).createUser(user).execute().isSuccessful());
        return email;
    }

    /**
     * Adds a gift card held from a store (number and PIN) to the signed-in user's account on the
     * backend, through the app's own gift card API and signed-in client.
     */
    static void addGiftCard(String number, String pin) throws Exception {
        JsonObject card = new JsonObject();
        card.addProperty("cardNumber", number);
        card.addProperty("pin", pin);
        JsonObject body = new JsonObject();
        body.add("existingCard", card);
        assertTrue(SdkClient.getInstance().getDefaultHeaderManager().createService(o.GiftCardApi.class)
                .addGiftCard(body.toString()).execute().isSuccessful());
    }

    /**
     * Saves a payment card (a test Visa number) in the signed-in user's vault on the backend,
     * through the app's own vault API: a card the user saved before. Returns its vault id.
     */
    static String saveCreditCard() throws Exception {
        com.ixverix.android.sdk.hpp.HppVaultCard card = new com.ixverix.android.sdk.hpp.HppVaultCard();
        card.setCardNumber("4111111111111111");
        card.setCardType("Visa");
        card.setNameOnCard("Test User");
        card.setExpMonth(12);
        card.setExpYear(java.time.Year.now().getValue() + 3);
        retrofit2.Response<com.ixverix.android.sdk.hpp.HppVaultCard> saved = core.SdkClient.getInstance().getDefaultHeaderManager()
                .createService(VaultService.class).addCard(card).execute();
        assertTrue(saved.isSuccessful());
        return saved.body().getCardId();
    }

    /** The signed-in user's gift cards as the backend holds them, asked through the app's gift card API. */
    static com.google.gson.JsonArray backendGiftCards() throws Exception {
        String body = SdkClient.getInstance().getDefaultHeaderManager().createService(o.GiftCardApi.class)
                .getGiftCards().execute().body();
        assertNotNull(body);
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("data");
    }

    /** The transactions of the signed-in user's gift card as the backend holds them, newest first. */
    static com.google.gson.JsonArray backendTransactions(String cardId) throws Exception {
        String body = SdkClient.getInstance().getDefaultHeaderManager().createService(o.GiftCardApi.class)
                .getTransactions(cardId).execute().body();
        assertNotNull(body);
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("data");
    }

    /** From the launch to the sign-in form as SignInJobTest goes there; returns the form's screen. */
    Activity openSignInForm() throws InterruptedException {
        return openSignInForm(launchToHome());
    }

    /** The sign-in form of {@link #openSignInForm()}, from a guest's home screen already shown. */
    Activity openSignInForm(Activity home) throws InterruptedException {
        withText(home.getWindow().getDecorView(), "Join rewards").performClick();
        Activity screen = open(awaitNextStarted());
        assertEquals(LoginActivity.class, screen.getClass());
        TextView prompt = screen.findViewById(R.id.loginPrompt);
        ((Spanned) prompt.getText()).getSpans(0, prompt.length(), ClickableSpan.class)[0].onClick(prompt);
        screen = open(awaitNextStarted());
        assertEquals(FragmentDisplayActivity.class, screen.getClass());
        return screen;
    }

    /**
     * Signs the user in from the launch as SignInJobTest does; returns the home screen then shown,
     * once its data load has settled. Home welcomes a new member to the loyalty programme once the
     * member's loyalty is loaded; the user closes the welcome and goes on from home.
     */
    Activity signIn(String email) throws InterruptedException {
        return signInFrom(launchToHome(), email);
    }

    /**
     * The sign-in of {@link #signIn} from a guest's home screen already shown (a second launch in a
     * test routes only after the screens already open); returns the home screen then shown.
     */
    Activity signInFrom(Activity guestHome, String email) throws InterruptedException {
        Activity screen = openSignInForm(guestHome);
        fill(screen.findViewById(R.id.email), email);
        fill(screen.findViewById(R.id.password), PASSWORD);
        screen.findViewById(R.id.loginButton).performClick();
        Intent home = awaitNextStarted();
        assertNotNull("no screen after sign-in", home);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue("not signed in", SessionManager.getInstance().isLoggedIn());
        Activity shown = open(home);
        settleHome(shown);
        Intent welcome = shadowOf(app).peekNextStartedActivity();
        if (welcome != null && welcome.getComponent().getClassName().endsWith(".WelcomeOnBoardingActivity")) {
            shadowOf(app).getNextStartedActivity();
        }
        return shown;
    }

    /**
     * From the signed-in home screen: the side menu opens as the menu icon's tap opens it (the icon
     * posts this event; no screen shows that icon, see openSideMenu), then its account entry opens
     * the account screen, which is returned.
     */
    Activity openAccount(Activity home) throws InterruptedException {
        MessageBus.getInstance().post(new HamburgerIconClickEvent());
        idleUntil(() -> home.findViewById(R.id.loggedInMenu).isShown());
        home.findViewById(R.id.account).performClick();
        Activity account = open(awaitNextStarted());
        assertEquals(com.ixverix.android.dunkindonuts.activities.MyAccountActivity.class, account.getClass());
        return account;
    }

    /**
     * On the signed-in home screen: opens the offers and rewards tab and applies the promo code in
     * its promo code field as RewardsJobTest does, until the points card shows the new balance.
     */
    static void applyPromoCode(Activity home, String code, int balance) throws InterruptedException {
        View tab = await(() -> home.findViewById(R.id.navigation_offers), "the home screen shows no offers tab");
        assertTrue(tab.performClick());
        View promoField = await(() -> home.findViewById(R.id.promoCodeField), "the rewards tab shows no promo code field");
        View apply = await(() -> {
            View button = find(promoField, android.widget.Button.class);
            return button != null && button.hasOnClickListeners() ? button : null;
        }, "the promo code field has no apply button");
        fill(promoField, code);
        assertTrue(apply.performClick());
        View pointsCard = home.findViewById(R.id.rewardsPointView);
        await(() -> find(pointsCard, TextView.class, String.valueOf(balance)), "the points card never showed " + balance);
    }

    /**
     * Waits until the home screen's data load has finished and stayed finished for a second. The
     * home tab's refresh runs that load again, and each time it ends the home screen rebuilds its
     * tabs on the home tab, so a tab opened before then is left again.
     */
    static void settleHome(Activity home) throws InterruptedException {
        shared.HomeViewModel model = new androidx.lifecycle.ViewModelProvider((androidx.activity.ComponentActivity) home).get(shared.HomeViewModel.class);
        int[] quiet = {0};
        idleUntil(() -> (quiet[0] = model.pendingRequestCount() == 0 ? quiet[0] + 1 : 0) >= 20);
    }

    /** Runs the main looper, its clock going on, while background answers arrive, until the condition holds. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        await(() -> condition.getAsBoolean() ? Boolean.TRUE : null, "timed out");
    }

    /**
     * StoreFinderJobTest's steps, with the store's drive-thru button: from home the order button,
     * the locator, a zip code search and the nearest store (101); returns its menu screen.
     */
    Activity pickStoreForDriveThru(Activity home, String zip) throws InterruptedException {
        FloatingActionButton orderButton = await(() -> find(home.getWindow().getDecorView(), FloatingActionButton.class),
                "the home screen shows no order button");
        assertTrue(orderButton.performClick());
        return pickNearestStoreForDriveThru(next(LocationActivity.class, awaitNextStarted()), zip);
    }

    /** On the store locator: a zip code search and the nearest store's drive-thru button; returns its menu screen. */
    Activity pickNearestStoreForDriveThru(Activity locator, String zip) throws InterruptedException {
        EditText input = find(locator.findViewById(R.id.searchTextInputOn), EditText.class);
        assertNotNull("the locator shows no search field", input);
        input.setText(zip);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SimpleStoreInfoView first = find(awaitRows(locator, R.id.store_list, 4), SimpleStoreInfoView.class);
        assertNotNull(first);
        assertTrue(first.findViewById(R.id.simple_store_view_drive_thru_container).performClick());
        Intent next = awaitNextStarted();
        assertEquals("101", StoreManager.getInstance().getCurrentStoreId());
        return next(MenuScreenActivity.class, next);
    }

    /**
     * OrderJobTest's steps on the store's menu: the hot coffee category, its item, "Add to order"
     * and checkout; returns the bag (the checkout screen).
     */
    Activity addHotCoffeeAndOpenBag(Activity menu) throws InterruptedException {
        assertTrue(withText(awaitRows(menu, R.id.categoryList, 4), "Hot Coffee").performClick());
        Activity category = next(SecondaryMenuActivity.class, awaitNextStarted());
        assertTrue(withText(awaitRows(category, R.id.recyclerView, 2), "Hot Coffee").performClick());
        Activity item = next(MenuCustomizeActivity.class, awaitNextStarted());
        View root = item.getWindow().getDecorView();
        assertTrue(withText(root, "Add to order $2.49").performClick());
        String checkout = item.getString(R.string.checkoutCaps);
        await(() -> find(root, TextView.class, checkout), "no checkout offered once the item was added");
        assertTrue(withText(root, checkout).performClick());
        return next(HppCheckoutActivity.class, awaitNextStarted());
    }

    /**
     * Places the order in the bag once its total is shown: the checkout bar ("Place order") pays
     * with the payment the bag has selected; returns the order confirmation that the app goes on to.
     */
    Activity placeOrder(Activity bag) throws InterruptedException {
        View root = bag.getWindow().getDecorView();
        await(() -> {
            String total = shownText(root, R.id.totalValue);
            return total == null || total.isEmpty() ? null : total;
        }, "the bag shows no total");
        assertTrue(bag.getString(R.string.place_order).equalsIgnoreCase(shownText(root, R.id.checkoutText)));
        assertTrue(bag.findViewById(R.id.checkoutContainer).performClick());
        return next(OrderConfirmationActivity.class, awaitNextStarted());
    }

    /** Checks that the intent starts the expected screen, and opens it. */
    Activity next(Class<? extends Activity> expected, Intent intent) {
        assertNotNull("no screen opened, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return open(intent);
    }

    /**
     * Adds a gift card that the user holds (number and PIN) to the user's account on the backend,
     * as the add-card screen does (GiftCardJobTest), signed in as the user through /oauth.
     */
    void addGiftCard(String email, String number, String pin) throws Exception {
        call("POST", "/account-management/v1/users/me/gift-cards", "{\"registrationRequestType\":\"existing\",\"existingCard\":{"
                + "\"cardNumber\":\"" + number + "\",\"pin\":\"" + pin + "\"}}", bearer(email));
    }

    /** The Authorization header of a fresh sign-in of the user through /oauth, as any client signs in. */
    String bearer(String email) throws Exception {
        JsonObject token = call("POST", "/oauth", "{\"grantType\":\"password\",\"user\":{\"userName\":\"" + email
                + "\",\"password\":\"" + PASSWORD + "\"}}", null);
        return "Bearer " + token.get("accessToken").getAsString();
    }

    /**
     * Places an order at store 101 for the user on the backend, paid with the user's gift card
     * (GiftCardOrderJobTest's job), and saves it as a favourite under the name, as the order
     * confirmation's save does; returns the order's id.
     */
    String placeFavorite(String email, String giftCard, String items, String name) throws Exception {
        String orderId = placeOrderFor(email, giftCard, items);
        call("PUT", "/orders/favorites/" + orderId, "{\"favoriteName\":\"" + name + "\"}", bearer(email));
        return orderId;
    }

    /**
     * A call to the backend as any client makes it, with the app's Authorization header once
     * signed in; the answer is JSON.
     */
    JsonObject call(String method, String path, String body) throws Exception {
        return call(method, path, body, SessionManager.getInstance().isLoggedIn()
                ? SdkClient.getInstance().getDefaultHeaderManager().getHeaders().get("Authorization") : null);
    }

    private JsonObject call(String method, String path, String body, String authorization) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.port() + path).openConnection();
        c.setRequestMethod(method);
        if (authorization != null) {
            c.setRequestProperty("Authorization", authorization);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(method + " " + path, 200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Runs the looper until the screen's list shows at least the given rows; lays it out for taps. */
    static RecyclerView awaitRows(Activity activity, int id, int rows) throws InterruptedException {
        RecyclerView list = await(() -> {
            RecyclerView l = activity.findViewById(id);
            return l != null && l.getAdapter() != null && l.getAdapter().getItemCount() >= rows ? l : null;
        }, "the list " + activity.getResources().getResourceEntryName(id) + " shows fewer than " + rows + " rows");
        return laidOut(list);
    }

    /** Lays the list out on a phone-sized screen, so that its rows stand as views to tap. */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /** Runs the looper, its clock going with the real one, until the probe finds its value. */
    static <T> T await(Supplier<T> probe, String failure) throws InterruptedException {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T found = probe.get();
            if (found != null) {
                return found;
            }
            Thread.sleep(50);
        }
        throw new AssertionError(failure);
    }

    /** Waits until the bag shows the total, as the app formats a price. */
    static void awaitTotal(Activity bag, double amount) throws InterruptedException {
        String total = String.format(bag.getString(R.string.priceDisplay), amount);
        await(() -> total.equals(shownText(bag.getWindow().getDecorView(), R.id.totalValue)) ? total : null, "the bag never showed " + total);
    }

    /** The digits of the last text that the backend sent to the phone, once one was sent. */
    String textedCode(String phone) throws InterruptedException {
        return await(() -> backend.sentMessages().stream().filter(m -> phone.equals(m.get("to").getAsString()))
                .map(m -> m.get("text").getAsString().replaceAll("\\D", "")).reduce((a, b) -> b).orElse(null),
                "the backend sent no code to " + phone);
    }

    /** The text of the first shown view with the id under root (an id may stand in several included layouts). */
    static String shownText(View root, int id) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root.getId() == id && root instanceof TextView) {
            return String.valueOf(((TextView) root).getText());
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = shownText(group.getChildAt(i), id);
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /**
     * From the signed-in home screen, opens the side menu as its menu icon does (the icon posts
     * this event; no screen shows it, see openSideMenu) and taps its app card entry; returns the
     * manage payments screen, loaded, on its app cards tab.
     */
    Activity openGiftCards(Activity home) throws InterruptedException {
        MessageBus.getInstance().post(new HamburgerIconClickEvent());
        settle();
        withText(home.getWindow().getDecorView(), home.getString(R.string.ddCardManagePayments)).performClick();
        Activity cards = open(awaitNextStarted());
        assertEquals(ManagePaymentsActivity.class, cards.getClass());
        settle();
        return cards;
    }

    /** Runs the main looper, its clock going on, for two seconds: what the screens post and load. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** The screen's card list, laid out for taps (the placeholder screen layouts give it no height). */
    static View cardList(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.list);
        assertNotNull("no card list", list);
        return laidOut(list);
    }

    /** The device's network reports internet access, as a phone online does (some screens ask first). */
    void online() {
        android.net.ConnectivityManager manager = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Builds and shows the activity that the intent names. */
    Activity open(Intent intent) {
        assertNotNull("no screen started", intent);
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(intent.getComponent().getClassName() + " is not in the build", e);
        }
    }

    /** Runs the main looper while the app's background calls finish; returns the next activity started, or null. */
    Intent awaitNextStarted() throws InterruptedException {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** Types into the edit text of a form field. */
    static void fill(View field, String value) {
        assertNotNull("no such field", field);
        EditText input = find(field, EditText.class);
        assertNotNull("no edit text in " + field, input);
        input.setText(value);
    }

    /** The view that a tap on the given text reaches: the shown text view, or its clickable parent. */
    static View withText(View root, String text) {
        View view = find(root, TextView.class, text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    static <T extends View> T find(View root, Class<T> type) {
        return find(root, type, null);
    }

    /** The first shown view of the type (showing the text, when given) in the tree under root. */
    static <T extends View> T find(View root, Class<T> type, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(root) && (text == null || text.contentEquals(((TextView) root).getText()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- ordering steps (menu, item page, bag) ----

    /**
     * StoreFinderJobTest's steps from the launch: home's order button, the locator, a zip code
     * search, and the nearest store's pickup button with the given id; returns the screen that the
     * pick starts.
     */
    Intent pickStore(String zip, int pickupButton) throws InterruptedException {
        return pickStore(launchToHome(), zip, pickupButton);
    }

    /** pickStore's steps from the home screen already shown (for a signed-in user, say). */
    Intent pickStore(Activity home, String zip, int pickupButton) throws InterruptedException {
        FloatingActionButton orderButton = await(() -> find(home.getWindow().getDecorView(), FloatingActionButton.class),
                "the home screen shows no order button");
        assertTrue(orderButton.performClick());
        Activity locator = next(LocationActivity.class, awaitNextStarted());
        EditText input = find(locator.findViewById(R.id.searchTextInputOn), EditText.class);
        assertNotNull("the locator shows no search field", input);
        input.setText(zip);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SimpleStoreInfoView first = find(awaitRows(locator, R.id.store_list, 2), SimpleStoreInfoView.class);
        assertNotNull("no store listed for " + zip, first);
        assertTrue(first.findViewById(pickupButton).performClick());
        return awaitNextStarted();
    }

    /**
     * Opens the screen's side menu as its menu icon does (the icon posts this event), and returns the
     * side menu once it shows. No screen that the app shows, to a guest or a member, has that icon:
     * icon_hamburger stands only in header_offers_guest, which only reward_points_alert includes, and
     * in the icon bar binding, and nothing inflates either (the offers tab binds fragment_perks, home
     * hides its top and bottom bars); so the test posts the event.
     */
    static View openSideMenu(Activity screen) throws InterruptedException {
        common.MessageBus.getInstance().post(new shared.HamburgerIconClickEvent());
        View menu = ((com.ixverix.android.dunkindonuts.activities.DunkinActivity) screen).getDunkinActivityBinding().sideMenu.getRoot();
        return await(() -> menu.isShown() ? menu : null, "the side menu does not show");
    }

    /** The first shown view under root with the content description. */
    static View withDescription(View root, String description) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (description.contentEquals(String.valueOf(root.getContentDescription()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withDescription(((ViewGroup) root).getChildAt(i), description);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** On a menu screen: taps the listed entry with the text and returns the screen it opens. */
    Activity tapRow(Activity screen, int list, String text, Class<? extends Activity> opens) throws InterruptedException {
        assertTrue(withText(awaitRows(screen, list, 1), text).performClick());
        return next(opens, awaitNextStarted());
    }

    /**
     * On a store's menu screen: opens the category and the item, taps the page's add button (its
     * label shows the price), then the item-added note's checkout; returns the bag.
     */
    Activity addAndCheckOut(Activity menu, String category, String item, String addLabel) throws InterruptedException {
        Activity list = tapRow(menu, R.id.categoryList, category, SecondaryMenuActivity.class);
        Activity page = tapRow(list, R.id.recyclerView, item, MenuCustomizeActivity.class);
        View root = page.getWindow().getDecorView();
        assertTrue(withText(root, addLabel).performClick());
        String checkout = page.getString(R.string.checkoutCaps);
        await(() -> find(root, TextView.class, checkout), "no checkout offered once " + item + " was added");
        assertTrue(withText(root, checkout).performClick());
        return next(HppCheckoutActivity.class, awaitNextStarted());
    }

    // host3

    /**
     * GiftCardOrderJobTest's steps for a new user: the account holds a gift card, the user signs
     * in, picks store 101 for the drive-thru, adds a hot coffee, and places the order from the bag,
     * paid by the card; returns the order confirmation.
     */
    Activity placeGiftCardOrder() throws Exception {
        String email = registerUser("1");
        addGiftCard(email, "6006490000000001", "11112222");
        Activity bag = addHotCoffeeAndOpenBag(pickStoreForDriveThru(signIn(email), "02108"));
        awaitTotal(bag, 2.65);
        return placeOrder(bag);
    }

    // host1

    /**
     * Places an order now at store 101 for the user on the backend, paid with the user's gift card,
     * as the bag's place-order does (GiftCardOrderJobTest); returns the order's id.
     */
    String placeOrderFor(String email, String giftCard, String items) throws Exception {
        return call("POST", "/orders/asap", "{\"storeId\":\"101\",\"pickupMethod\":\"drive-through\",\"items\":" + items
                + ",\"payment\":{\"paymentType\":\"GiftCard\",\"cardNumber\":\"" + giftCard + "\"}}",
                bearer(email)).get("orderId").getAsString();
    }

    // acct2

    /**
     * RegisterJobTest's steps from the launch: home's "Join rewards", "Log in", the sign-in form's
     * "Sign up" link, the create-account form filled (as Robin Baker, ZIP 02169) and submitted;
     * returns the phone verification screen that the app goes on to.
     */
    Activity createAccount(String email, String password) throws InterruptedException {
        Activity screen = openSignInForm();
        screen.findViewById(R.id.signUpText).performClick();
        screen = next(FragmentDisplayActivity.class, awaitNextStarted());
        screen = next(com.ixverix.android.dunkindonuts.activities.RegistrationActivity.class, awaitNextStarted());
        fill(screen.findViewById(R.id.first_name), "Robin");
        fill(screen.findViewById(R.id.last_name), "Baker");
        View form = screen.findViewById(R.id.form);
        fill(form.findViewById(R.id.emailField), email);
        fill(form.findViewById(R.id.passwordField), password);
        fill(form.findViewById(R.id.zipField), "02169");
        screen.findViewById(R.id.submitButton).performClick();
        return next(FragmentDisplayActivity.class, awaitNextStarted());
    }

    // pay2

    /**
     * Another user sends the recipient an eGift of the amount on the backend, paid with that
     * user's gift card, as the send-gift screens do (EGiftJobTest), signed in through /oauth;
     * returns the gift's id, which the recipient's claim link carries.
     */
    String sendEGift(String senderEmail, String giftCard, String recipientEmail, double amount) throws Exception {
        JsonObject sent = call("POST", "/account-management/v1/users/me/gifting", "{\"recipientName\":\"Pat Friend\",\"recipientEmail\":\""
                + recipientEmail + "\",\"message\":\"Enjoy\",\"provisionModel\":{\"loadAmount\":{\"amount\":" + amount
                + "},\"cardDesignId\":1,\"checkoutDetails\":{\"paymentType\":\"GiftCard\",\"cardNumber\":\"" + giftCard + "\"}}}",
                bearer(senderEmail));
        return sent.getAsJsonObject("gift").get("giftId").getAsString();
    }

    /**
     * The user adds and verifies a mobile number on the backend as phone verification does, on
     * this device (which the backend then trusts, so sign-in asks no code): a code is sent to the
     * number, and the code from that SMS is entered.
     */
    void verifyPhone(String email, String phone) throws Exception {
        JsonObject session = call("POST", "/account-management/v1/mfa-verification",
                "{\"email\":\"" + email + "\",\"primarySmsNumber\":\"" + phone + "\"}", null);
        call("PUT", "/account-management/v1/mfa-verification", "{\"sessionId\":\"" + session.get("sessionId").getAsString()
                + "\",\"code\":\"" + textedCode(phone) + "\",\"deviceId\":\"" + SdkClient.getInstance().getDeviceIdentifier() + "\"}", null);
    }

    // help

    /** From a screen with the side menu: its "Get Help" entry; returns the help screen. */
    Activity openGetHelp(Activity screen) throws InterruptedException {
        assertTrue(withText(openSideMenu(screen), screen.getString(R.string.getHelp)).performClick());
        return next(com.ixverix.android.dunkindonuts.activities.GetHelpActivity.class, awaitNextStarted());
    }

    /**
     * A tap on the row below a wheel's middle (a NumberPicker) turns it on by one; the wheel's window
     * draws its frames while the wheel scrolls there, as the screen draws them.
     */
    static void tapNextRow(android.widget.NumberPicker wheel) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() * 5 / 6f;
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
        View window = wheel.getRootView();
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.draw(new android.graphics.Canvas(frame));
        }
    }

    /** Lays the list out on a phone-sized screen, so that its rows stand as views to tap. */
    static android.widget.ListView laidOutList(android.widget.ListView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    // order2

    /**
     * Schedules an order at store 101 for the user on the backend, paid with the user's gift card,
     * for pickup at the given time (as another of the user's devices schedules it); returns the
     * backend's answer (order id and schedule).
     */
    JsonObject scheduleOrder(String email, String giftCard, String items, java.time.Instant pickupAt) throws Exception {
        return call("POST", "/orders/schedule", "{\"storeId\":\"101\",\"pickupMethod\":\"drive-through\",\"items\":" + items
                + ",\"pickupTime\":\"" + pickupAt + "\",\"payment\":{\"paymentType\":\"GiftCard\",\"cardNumber\":\"" + giftCard + "\"}}",
                bearer(email));
    }

    // host2

    /**
     * WorkManager for the app, set up as the app's start sets it up on a device (the merged manifest's
     * startup provider, which this manifest lacks), with the default executors; its clock and delay
     * scheduler are this driver's, which the test moves on as WorkManager's test driver does (the
     * work-testing library is not served). Work without a delay runs at once in the background.
     */
    static final class WorkDriver implements androidx.work.Clock, androidx.work.RunnableScheduler {
        private long offset;
        private final java.util.Map<Runnable, Long> due = new java.util.LinkedHashMap<>();

        static WorkDriver start(Application app) {
            WorkDriver driver = new WorkDriver();
            androidx.work.WorkManager.initialize(app, new androidx.work.Configuration.Builder()
                    .setClock(driver).setRunnableScheduler(driver)
                    // The process that Robolectric names is the app's main one.
                    .setDefaultProcessName(Application.getProcessName()).build());
            return driver;
        }

        @Override
        public synchronized long currentTimeMillis() {
            return java.time.Instant.now().toEpochMilli() + offset;
        }

        @Override
        public synchronized void scheduleWithDelay(long delayMillis, Runnable runnable) {
            due.put(runnable, currentTimeMillis() + delayMillis);
        }

        @Override
        public synchronized void cancel(Runnable runnable) {
            due.remove(runnable);
        }

        /** Moves WorkManager's clock on and runs the delayed steps that fall due. */
        void advance(Duration by) {
            java.util.List<Runnable> run = new java.util.ArrayList<>();
            synchronized (this) {
                offset += by.toMillis();
                long now = currentTimeMillis();
                due.entrySet().removeIf(e -> e.getValue() <= now && run.add(e.getKey()));
            }
            run.forEach(Runnable::run);
        }

        /** The states of the unique work's requests, as WorkManager holds them. */
        static java.util.List<androidx.work.WorkInfo.State> states(Application app, String uniqueName) throws Exception {
            java.util.List<androidx.work.WorkInfo.State> states = new java.util.ArrayList<>();
            for (androidx.work.WorkInfo info : androidx.work.WorkManager.getInstance(app).getWorkInfosForUniqueWork(uniqueName).get()) {
                states.add(info.getState());
            }
            return states;
        }
    }

    /**
     * The device's push token service (Firebase Cloud Messaging, which cannot run here): the token
     * that the device holds, and topic subscriptions that succeed. A Robolectric shadow; a test
     * names it in its @Config.
     */
    @org.robolectric.annotation.Implements(com.google.firebase.messaging.FirebaseMessaging.class)
    public static class DeviceToken {
        static final String TOKEN = "device-push-token-0001";

        @org.robolectric.annotation.Implementation
        protected static com.google.firebase.messaging.FirebaseMessaging getInstance() throws Exception {
            java.lang.reflect.Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            field.setAccessible(true);
            Object unsafe = field.get(null);
            Object instance = unsafe.getClass().getMethod("allocateInstance", Class.class)
                    .invoke(unsafe, com.google.firebase.messaging.FirebaseMessaging.class);
            // Made without its constructor (it needs Firebase's components); Robolectric attaches
            // this shadow as a constructor would.
            java.lang.reflect.Method init = instance.getClass().getDeclaredMethod("$$robo$init");
            init.setAccessible(true);
            init.invoke(instance);
            return (com.google.firebase.messaging.FirebaseMessaging) instance;
        }

        @org.robolectric.annotation.Implementation
        protected com.google.android.gms.tasks.Task<String> getToken() {
            return com.google.android.gms.tasks.Tasks.forResult(TOKEN);
        }

        @org.robolectric.annotation.Implementation
        protected com.google.android.gms.tasks.Task<Void> subscribeToTopic(String topic) {
            return com.google.android.gms.tasks.Tasks.forResult(null);
        }
    }

    /** The device has Google Play services (which the push token needs); a Robolectric shadow. */
    @org.robolectric.annotation.Implements(com.google.android.gms.common.GoogleApiAvailability.class)
    public static class PlayServices {
        @org.robolectric.annotation.Implementation
        protected int isGooglePlayServicesAvailable(android.content.Context context) {
            return com.google.android.gms.common.ConnectionResult.SUCCESS;
        }
    }

    /** Waits until the backend holds the user's n-th push notification call of the type; returns its body. */
    JsonObject awaitDeviceEvent(String email, String type, int n) throws InterruptedException {
        return await(() -> {
            java.util.List<JsonObject> events = new java.util.ArrayList<>();
            for (JsonObject e : backend.deviceEvents(email)) {
                if (type.equals(e.get("type").getAsString())) events.add(e);
            }
            return events.size() >= n ? events.get(n - 1).getAsJsonObject("body") : null;
        }, "the backend got no " + type + " call #" + n + " from the device");
    }

    // pay3

    /**
     * A guest's way to pay by card from the bag: the checkout bar (CONTINUE for a guest) opens the
     * guest's payment details; the guest gives a name and email, picks "Credit or debit card",
     * agrees to the terms and taps Done, which returns to the bag; there the bag's "Add new credit
     * card" starts the payment provider's hosted card page. Returns the intent that starts it.
     */
    Intent payAsGuestByCard(Activity bag) throws InterruptedException {
        assertEquals(bag.getString(R.string.continueCaps), shownText(bag.getWindow().getDecorView(), R.id.checkoutText));
        assertTrue(bag.findViewById(R.id.checkoutContainer).performClick());
        Intent detailsIntent = awaitNextStarted();
        Activity details = next(com.ixverix.android.dunkindonuts.activities.GuestCheckoutPaymentActivity.class, detailsIntent);
        settle();
        View form = details.getWindow().getDecorView();
        fill(details.findViewById(R.id.first_name), "Pat");
        fill(details.findViewById(R.id.last_name), "Guest");
        fill(details.findViewById(R.id.email_address), "patguest@example.com");
        assertTrue(withText(form, details.getString(R.string.credit_debit_card)).performClick());
        android.widget.CheckBox terms = details.findViewById(R.id.agreeTC);
        terms.performClick();
        assertTrue(terms.isChecked());
        assertTrue(withText(form, details.getString(R.string.done)).performClick());
        await(() -> details.isFinishing() ? Boolean.TRUE : null, "the guest's payment details are still open");
        shadowOf(bag).receiveResult(detailsIntent, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        assertTrue(withText(bag.getWindow().getDecorView(), bag.getString(R.string.addNewCC)).performClick());
        Intent cardPage = awaitNextStarted();
        assertNotNull("the bag opened no card page", cardPage);
        assertEquals(com.ixverix.android.dunkindonuts.hpp.activities.HppAddCardActivity.class.getName(), cardPage.getComponent().getClassName());
        return cardPage;
    }

    /** The error page that the hosted card page puts in place of its form, once it shows. */
    static androidx.fragment.app.Fragment hostedPageError(Activity page) throws InterruptedException {
        return await(() -> {
            androidx.fragment.app.Fragment shown = ((androidx.fragment.app.FragmentActivity) page).getSupportFragmentManager().findFragmentByTag("HppAddCardActivity");
            return shown instanceof com.ixverix.android.dunkindonuts.hpp.fragments.HppErrorFragment && shown.isVisible() ? shown : null;
        }, "the hosted card page shows no error");
    }


    // screens

    /**
     * Android hands a started intent to the screen already open on top instead of a new one (the
     * intent's CLEAR_TOP and SINGLE_TOP, as the launcher starts home): the screen's onNewIntent.
     */
    void deliver(Activity screen, Intent intent) {
        assertNotNull("no screen started", intent);
        assertEquals(screen.getClass().getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(screen, intent);
    }

    // b0

    /**
     * Registers a user on the backend as registerUser does, with a mobile number that is not yet
     * verified (the member signs in through the secure sign-in screen); returns the email.
     */
    static String registerUserWithUnverifiedPhone(String phone) throws Exception {
        return registerUser(null, null, phone);
    }

    /**
     * The sign-in form, as SignInJobTest fills it, with a member whose phone is not verified; the
     * app sends the member to the secure sign-in screen; returns its fragment (NumberVerifyFragment).
     */
    androidx.fragment.app.Fragment openSecureSignIn(String email) throws InterruptedException {
        Activity form = openSignInForm();
        fill(form.findViewById(R.id.email), email);
        fill(form.findViewById(R.id.password), PASSWORD);
        form.findViewById(R.id.loginButton).performClick();
        Activity secure = next(FragmentDisplayActivity.class, awaitNextStarted());
        settle();
        androidx.fragment.app.Fragment shown = ((androidx.fragment.app.FragmentActivity) secure).getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals(com.ixverix.android.dunkindonuts.fragments.NumberVerifyFragment.class, shown.getClass());
        return shown;
    }
}
