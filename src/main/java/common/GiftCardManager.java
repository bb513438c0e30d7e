package common;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import com.ixverix.android.sdk.payment.giftcard.Transaction;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ApiClient;
import o.CombineRequest;
import o.GiftCardApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the signed-in user's gift cards in memory and loads them through GiftCardApi. Response
 * bodies reach the caller's callback as the raw String; the *Complete hooks turn them into cards
 * first, as the user data and purchase flows also call them with bodies they received themselves.
 */
public class GiftCardManager {

    /**
     * Cards older than this are loaded again: 5 * 60 * 1000 ms, which is 5 minutes.
     */
    private static final long GIFT_CARDS_TTL = 5 * 60 * 1000;

    /** The one instance; the same as {@link #getInstance()}. */
    public static final GiftCardManager instance = new GiftCardManager();

    private List<GiftCard> giftCards = new ArrayList<>();
    /**
     * 0 until cards arrive, so the first staleness check is stale and callers can tell that nothing
     * was loaded yet.
     */
    private long giftCardsRetrievedTimestamp = 0;
    /**
     * Null until set; callers clear them after a request that needed them.
     */
    private HashMap<String, String> headers;
    /** The transactions of the card loaded last; null until loaded. */
    private List<Transaction> giftCardTransactions;

    public static GiftCardManager getInstance() {
        return instance;
    }

    // --- cards

    /**
     * Returns the live list, so changes made by the caller show up here.
     */
    public List<GiftCard> getGiftCards() {
        return giftCards;
    }

    /**
     * A null or empty list is ignored and the current list is kept, so an empty result never
     * clears the cached cards through this setter.
     */
    public void setGiftCards(List<GiftCard> giftCards) {
        if (giftCards != null && !giftCards.isEmpty()) {
            this.giftCards = giftCards;
        }
    }

    /**
     * Returns the first card whose id equals giftCardId, or null if none does.
     */
    public GiftCard getGiftCardById(String giftCardId) {
        if (giftCardId == null) {
            return null;
        }
        for (GiftCard card : giftCards) {
            if (card != null && giftCardId.equals(card.isCompatVectorFromResourcesEnabled())) {
                return card;
            }
        }
        return null;
    }

    /**
     * Inserts or replaces by id: a replacement keeps the card's old position, a new card goes to
     * the front. A null card is ignored.
     */
    public void addGiftCardToList(GiftCard giftCard) {
        if (giftCard == null) {
            return;
        }
        String id = giftCard.isCompatVectorFromResourcesEnabled();
        for (int i = 0; i < giftCards.size(); i++) {
            GiftCard card = giftCards.get(i);
            if (card != null && id != null && id.equals(card.isCompatVectorFromResourcesEnabled())) {
                giftCards.set(i, giftCard);
                return;
            }
        }
        giftCards.add(0, giftCard);
    }

    /** The user's default card, or null when none is marked default. */
    public GiftCard getPrimaryGiftCard() {
        for (GiftCard card : giftCards) {
            if (card != null && card.isUsersDefaultCard()) {
                return card;
            }
        }
        return null;
    }

    /** The user's default card, else the first card, else null. */
    public GiftCard getDefaultOrFirstGiftCard() {
        GiftCard primary = getPrimaryGiftCard();
        if (primary != null) {
            return primary;
        }
        return giftCards.isEmpty() ? null : giftCards.get(0);
    }

    /** The user's cards; the same live list as {@link #getGiftCards()}. */
    public List<GiftCard> getCards() {
        return giftCards;
    }

    public List<GiftCard> getAllCards() {
        return giftCards;
    }

    public List<GiftCard> getUserCards() {
        return giftCards;
    }

    /** The card with this id, or null; the same as {@link #getGiftCardById(String)}. */
    public GiftCard getGiftCard(String giftCardId) {
        return getGiftCardById(giftCardId);
    }

    public GiftCard getCard(String giftCardId) {
        return getGiftCardById(giftCardId);
    }

    public GiftCard findCard(String giftCardId) {
        return getGiftCardById(giftCardId);
    }

    /** True once cards have arrived from the server. */
    public boolean isLoaded() {
        return giftCardsRetrievedTimestamp != 0;
    }

    /** True when the cards should be loaded again (see {@link #isGiftCardsStale()}). */
    public boolean shouldFetchGiftCards() {
        return isGiftCardsStale();
    }

    public long getGiftCardsRetrievedTimestamp() {
        return giftCardsRetrievedTimestamp;
    }

    /** Setting 0 makes the cards stale, so the next screen loads them again. */
    public void setGiftCardsRetrievedTimestamp(long giftCardsRetrievedTimestamp) {
        this.giftCardsRetrievedTimestamp = giftCardsRetrievedTimestamp;
    }

    /**
     * Stale when nothing is cached or the age is above the TTL.
     */
    public boolean isGiftCardsStale() {
        return giftCards == null || giftCards.isEmpty()
                || System.currentTimeMillis() - giftCardsRetrievedTimestamp > GIFT_CARDS_TTL;
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(HashMap<String, String> headers) {
        this.headers = headers;
    }

    // --- hooks for response bodies

    /**
     * Takes the cards from the "data" array. Only fresh responses touch the cache, and they
     * replace the whole list; if parsing throws, neither the list nor the timestamp changes.
     */
    public void retrieveGiftCardsComplete(boolean freshData, JsonObject responseJson) {
        if (responseJson == null) {
            return;
        }
        try {
            JsonArray data = responseJson.getAsJsonArray("data");
            List<GiftCard> cards = data == null ? new ArrayList<GiftCard>()
                    : GsonInstrumentation.fromJson(new Gson(), data.toString(),
                    new TypeToken<ArrayList<GiftCard>>() {}.getType());
            if (freshData) {
                giftCardsRetrievedTimestamp = System.currentTimeMillis();
                this.giftCards = cards != null ? cards : new ArrayList<GiftCard>();
            }
        } catch (Exception e) {
            ErrorReporter.logException(e);
        }
    }

    /** Puts the card of a single-card response into the list. */
    public void retrieveGiftCardByIdComplete(JsonObject responseJson) {
        addGiftCardToList(parseGiftCard(responseJson));
    }

    /** Puts the bought card into the list. */
    public void purchaseGiftCardComplete(JsonObject responseJson) {
        addGiftCardToList(parseGiftCard(responseJson));
    }

    private GiftCard parseGiftCard(JsonObject responseJson) {
        if (responseJson == null) {
            return null;
        }
        try {
            return GsonInstrumentation.fromJson(new Gson(), responseJson.toString(), GiftCard.class);
        } catch (Exception e) {
            ErrorReporter.logException(e);
            return null;
        }
    }

    // --- requests

    /**
     * Loads all cards of the user and replaces the cached list; the callback gets the raw body.
     */
    public void retrieveGiftCards(final ApiCallback<? super String> callback) {
        GiftCardApi api = createApi(callback);
        if (api == null) {
            return;
        }
        enqueue(api.getGiftCards(), callback, new BodyHook() {
            @Override
            public void handle(String body) {
                retrieveGiftCardsComplete(true, JsonParser.parseString(body).getAsJsonObject());
            }
        });
    }

    /**
     * Loads one card and puts it into the list. An empty id fails at once and sends no request.
     */
    public void retrieveGiftCardById(String giftCardId, final ApiCallback<? super String> callback) {
        if (giftCardId == null || giftCardId.isEmpty()) {
            if (callback != null) {
                callback.error(new Throwable("Invalid gift card id"));
            }
            return;
        }
        GiftCardApi api = createApi(callback);
        if (api == null) {
            return;
        }
        enqueue(api.getGiftCard(giftCardId), callback, new BodyHook() {
            @Override
            public void handle(String body) {
                retrieveGiftCardByIdComplete(JsonParser.parseString(body).getAsJsonObject());
            }
        });
    }

    /**
     * Loads the real-time balance of a card and puts the updated card into the list.
     */
    public void retrieveGiftCardBalance(GiftCard giftCard, final ApiCallback<? super String> callback) {
        String id = giftCard != null ? giftCard.isCompatVectorFromResourcesEnabled() : null;
        if (id == null || id.isEmpty()) {
            if (callback != null) {
                callback.error(new Throwable("Invalid gift card"));
            }
            return;
        }
        GiftCardApi api = createApi(callback);
        if (api == null) {
            return;
        }
        enqueue(api.getGiftCardBalance(id), callback, new BodyHook() {
            @Override
            public void handle(String body) {
                retrieveGiftCardByIdComplete(JsonParser.parseString(body).getAsJsonObject());
            }
        });
    }

    /**
     * Redeems a received eGift for the user; the cards are stale afterwards, as a new card or
     * balance came with it.
     */
    public void redeemEGift(String eGiftId, final ApiCallback<? super String> callback) {
        if (eGiftId == null || eGiftId.isEmpty()) {
            if (callback != null) {
                callback.error(new Throwable("Invalid eGift id"));
            }
            return;
        }
        GiftCardApi api = createApi(callback);
        if (api == null) {
            return;
        }
        enqueue(api.redeemGift(eGiftId), callback, new BodyHook() {
            @Override
            public void handle(String body) {
                giftCardsRetrievedTimestamp = 0;
            }
        });
    }

    /**
     * Sends the card's new details (design, nickname, default flag) and puts the returned card into
     * the list.
     */
    public void updateGiftCard(GiftCardUpdateRequest request, final ApiCallback<? super String> callback) {
        String id = request != null ? request.getCardId() : null;
        if (id == null || id.isEmpty()) {
            if (callback != null) {
                callback.error(new Throwable("Invalid gift card/id"));
            }
            return;
        }
        GiftCardApi api = createApi(callback);
        if (api == null) {
            return;
        }
        enqueue(api.updateGiftCard(id, request.toJson().toString()), callback, new BodyHook() {
            @Override
            public void handle(String body) {
                retrieveGiftCardByIdComplete(JsonParser.parseString(body).getAsJsonObject());
            }
        });
    }

    /** Removes the card from the account and from the list. */
    public void deleteGiftCard(final GiftCard giftCard, final ApiCallback<? super String> callback) {
        final String id = giftCard != null ? giftCard.getCardId() : null;
        if (id == null || id.isEmpty()) {
            if (callback != null) {
                callback.error(new Throwable("Invalid gift card/id"));
            }
            return;
        }
        GiftCardApi api = createApi(callback);
        if (api == null) {
            return;
        }
        enqueue(api.deleteGiftCard(id), callback, new BodyHook() {
            @Override
            public void handle(String body) {
                for (int i = giftCards.size() - 1; i >= 0; i--) {
                    GiftCard card = giftCards.get(i);
                    if (card != null && id.equals(card.getCardId())) {
                        giftCards.remove(i);
                    }
                }
            }
        });
    }

    /** Moves the whole balance of the source cards into the target card; the cards are stale afterwards. */
    public void combineGiftCards(CombineRequest request, final ApiCallback<? super String> callback) {
        String id = request != null ? request.getTargetCardId() : null;
        if (id == null || id.isEmpty()) {
            if (callback != null) {
                callback.error(new Throwable("Invalid gift card/id"));
            }
            return;
        }
        GiftCardApi api = createApi(callback);
        if (api == null) {
            return;
        }
        enqueue(api.transferBalance(id, request.toJson().toString()), callback, new BodyHook() {
            @Override
            public void handle(String body) {
                giftCardsRetrievedTimestamp = 0;
            }
        });
    }

    /**
     * Merges the balances: the whole balance of each source card moves into the primary card, the
     * request confirmed with the account password; the cards are stale afterwards.
     */
    public void merge(core.MergeRequest request, final ApiCallback<? super String> callback) {
        String id = request != null ? request.getPrimaryCardId() : null;
        if (id == null || id.isEmpty()) {
            if (callback != null) {
                callback.error(new Throwable("Invalid gift card/id"));
            }
            return;
        }
        GiftCardApi api = createApi(callback);
        if (api == null) {
            return;
        }
        enqueue(api.transferBalance(id, request.toJson().toString()), callback, new BodyHook() {
            @Override
            public void handle(String body) {
                giftCardsRetrievedTimestamp = 0;
            }
        });
    }

    /** The transactions of the card loaded last by retrieveTransactions. */
    // --- screen helpers (cards of a guest, credit cards, result callbacks)

    /** A guest's gift cards (kept by the payment manager and in the settings). */
    public List<GiftCard> getGuestCards() {
        return o.PaymentManager.getInstance().getGuestGiftCards();
    }

    /** The user's saved credit cards, as last loaded. */
    public List<com.ixverix.android.sdk.payment.creditcard.CreditCardPayment> getCreditCards() {
        return o.PaymentManager.getInstance().getCreditCards();
    }

    /** True when the credit cards were never loaded or are too old. */
    public boolean shouldFetchCreditCards() {
        return o.PaymentManager.getInstance().isCreditCardsStale();
    }

    /** Loads the user's gift cards; see {@link #retrieveGiftCards}. */
    @SuppressWarnings("unchecked")
    public void fetchGiftCards(ResultCallback callback) {
        retrieveGiftCards(callback);
    }

    /** Loads the user's saved credit cards through the payment manager. */
    @SuppressWarnings("unchecked")
    public void fetchCreditCards(ResultCallback callback) {
        o.PaymentManager.getInstance().retrieveCreditCards((ApiCallback<Object>) callback);
    }

    /**
     * Deletes a card: a guest's card only leaves the guest list (it has no account), a user's card
     * is removed from the account.
     */
    @SuppressWarnings("unchecked")
    public void deleteCard(boolean isGuest, GiftCard giftCard, ResultCallback callback) {
        if (isGuest) {
            String id = giftCard != null ? giftCard.getCardId() : null;
            List<GiftCard> guestCards = getGuestCards();
            for (int i = guestCards.size() - 1; i >= 0; i--) {
                if (guestCards.get(i) == giftCard || (id != null && id.equals(guestCards.get(i).getCardId()))) {
                    guestCards.remove(i);
                }
            }
            if (callback != null) {
                callback.complete(200, null);
            }
            return;
        }
        deleteGiftCard(giftCard, callback);
    }

    /**
     * Sends a card's changed details (design, nickname, default flag). A guest's card is not on
     * an account: it is changed on the device only, by the caller.
     */
    @SuppressWarnings("unchecked")
    public void updateCard(boolean isGuest, GiftCardUpdateRequest request, ResultCallback callback) {
        if (isGuest) {
            if (callback != null) {
                callback.complete(200, null);
            }
            return;
        }
        updateGiftCard(request, callback);
    }

    /** Makes the card the user's default one (a guest's card: among the guest cards on the device). */
    @SuppressWarnings("unchecked")
    public void setDefaultCard(boolean isGuest, String cardId, ResultCallback callback) {
        GiftCard card = isGuest ? null : getGiftCardById(cardId);
        if (isGuest) {
            for (GiftCard guestCard : getGuestCards()) {
                guestCard.setUsersDefaultCard(cardId != null && cardId.equals(guestCard.getCardId()));
            }
            if (callback != null) {
                callback.complete(200, null);
            }
            return;
        }
        updateGiftCard(new GiftCardUpdateRequest(cardId, card != null ? card.getDesign() : null, null, true), callback);
    }

    /** Loads the card's real-time balance (a guest's card through the guest call). */
    @SuppressWarnings("unchecked")
    public void refreshBalance(boolean isGuest, GiftCard giftCard, ResultCallback callback) {
        o.PaymentManager.getInstance().retrieveGiftCardBalance(isGuest, giftCard, (ApiCallback<Object>) callback);
    }

    public List<Transaction> getTransactions() {
        return giftCardTransactions;
    }

    /** Loads the transactions of one card; the callback gets the raw body. */
    public void retrieveTransactions(GiftCard giftCard, final ApiCallback<? super String> callback) {
        String id = giftCard != null ? giftCard.getCardId() : null;
        if (id == null || id.isEmpty()) {
            if (callback != null) {
                callback.error(new Throwable("Invalid gift card/id"));
            }
            return;
        }
        GiftCardApi api = createApi(callback);
        if (api == null) {
            return;
        }
        enqueue(api.getTransactions(id), callback, new BodyHook() {
            @Override
            public void handle(String body) {
                JsonObject json = JsonParser.parseString(body).getAsJsonObject();
                JsonArray data = json.getAsJsonArray("data");
                List<Transaction> list = null;
                try {
                    list = data == null ? null : LoganSquare.parseList(data.toString(), Transaction.class);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                giftCardTransactions = list != null ? list : new ArrayList<Transaction>();
            }
        });
    }

    /**
     * Tells the backend that the card was saved to (or removed from) a phone wallet; the whole
     * registration is the body of an update of the card with that number.
     */
    public void registerGiftCardWithWallet(WalletRegistration registration, final ApiCallback<? super String> callback) {
        GiftCard card = null;
        for (GiftCard each : giftCards) {
            if (each != null && registration != null && registration.getCardNumber() != null
                    && registration.getCardNumber().equals(each.getCardNumber())) {
                card = each;
                break;
            }
        }
        if (card == null || card.getCardId() == null) {
            if (callback != null) {
                callback.error(new Throwable("Invalid gift card"));
            }
            return;
        }
        GiftCardApi api = createApi(callback);
        if (api == null) {
            return;
        }
        enqueue(api.updateGiftCard(card.getCardId(), new Gson().toJson(registration)), callback, new BodyHook() {
            @Override
            public void handle(String body) {
            }
        });
    }

    /**
     * Adds a physical card as above; the user's first card (isFirstCard) is registered as the
     * user's default card.
     */
    public void registerGiftCard(boolean isFirstCard, o.RegisterCardRequest request, final ApiCallback<? super String> callback) {
        if (isFirstCard && request != null && !request.getSetAsDefault()) {
            request = new o.RegisterCardRequest(true, request.getCardNumber(), request.getPin(), request.getDesign());
        }
        registerGiftCard(request, callback);
    }

    /** Adds a physical card (number and PIN) to the user's account; the answer is the new card. */
    public void registerGiftCard(o.RegisterCardRequest request, final ApiCallback<? super String> callback) {
        GiftCardApi api = createApi(callback);
        if (api == null) {
            return;
        }
        enqueue(api.addGiftCard(request.toJson().toString()), callback, new BodyHook() {
            @Override
            public void handle(String body) {
                giftCardsRetrievedTimestamp = 0;
                addGiftCardToList(parseGiftCard(JsonParser.parseString(body).getAsJsonObject()));
            }
        });
    }

    /** Drops the cards of the user who logged out. */
    @EventSubscriber
    public void onLoggedOutEvent(LoggedOutEvent event) {
        giftCards = new ArrayList<>();
        giftCardsRetrievedTimestamp = 0;
        headers = null;
        giftCardTransactions = null;
    }

    private interface BodyHook {
        void handle(String body);
    }

    private GiftCardApi createApi(ApiCallback<?> callback) {
        String baseUrl = DunkinSettingsManager.getInstance().getApiBaseUrl();
        if (baseUrl == null) {
            if (callback != null) {
                callback.error(new IllegalStateException("No API base URL is set"));
            }
            return null;
        }
        // The gift card calls are the signed-in user's: they carry the token that sign-in set.
        ApiClient client = new ApiClient();
        client.addHeaders(new HashMap<>(core.SdkClient.getInstance().getDefaultHeaderManager().getHeaders()));
        client.addHeaderInterceptor();
        return client.createService(baseUrl, GiftCardApi.class);
    }

    /**
     * Runs the hook on a successful non-empty body before the callback's complete; an exception
     * from the hook reaches the callback's error instead.
     */
    private void enqueue(Call<String> call, final ApiCallback<? super String> callback, final BodyHook hook) {
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Answers reach the screens on the main thread, as Retrofit delivers them on a device.
                if (o.ApiCallAdapter.onMainThread(() -> onResponse(call, response))) {
                    return;
                }
                if (!response.isSuccessful()) {
                    if (callback != null) {
                        callback.error(new IllegalStateException("Gift card request failed: HTTP " + response.code()));
                    }
                    return;
                }
                String body = response.body();
                try {
                    if (body != null && !body.isEmpty()) {
                        hook.handle(body);
                    }
                } catch (RuntimeException e) {
                    if (callback != null) {
                        callback.error(e);
                    }
                    return;
                }
                if (callback != null) {
                    callback.complete(response.code(), body);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (o.ApiCallAdapter.onMainThread(() -> onFailure(call, t))) {
                    return;
                }
                if (callback != null) {
                    callback.error(t);
                }
            }
        });
    }
}
