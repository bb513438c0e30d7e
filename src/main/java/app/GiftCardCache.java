/*
 * Holds one shared in-memory cache of gift cards, their transactions, sent and received e-gifts,
 * and e-gift recipients. Each Complete callback takes a JSON response, parses it with Gson, logs
 * any parse failure, and stores the result through the base class setters. The list callbacks also
 * stamp a retrieval time. The staleness checks compare those times with fixed lifetimes so callers
 * know when to fetch again. A logged-out event calls resetCards and zeroes every timestamp.
 */
package app;

import o.GiftCardDesign;

import com.ixverix.android.sdk.payment.giftcard.egift.EGiftRecipient;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;

import common.EGift;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import common.EventSubscriber;
import common.LoggedOutEvent;
import common.ErrorReporter;

public class GiftCardCache extends GiftCardCacheBase<GiftCardSummary, GiftCard, Object, GiftCardDetails, GiftCardDesign,
        RoundRectDrawableWithShadow, EGift, EGiftRecipient, GiftCardTransaction, EGiftDesign, EGiftOrder,
        CardViewBaseImpl1, GiftCardSettings> {

    /**
     * Lifetimes are in milliseconds: 5 * 60 * 1000 = 300000, or five minutes. E-gifts last 10 * 60
     * * 1000 = 600000, or ten minutes.
     */
    private static final long GIFT_CARDS_TTL = 5 * 60 * 1000;
    private static final long TRANSACTIONS_TTL = 5 * 60 * 1000;
    private static final long EGIFTS_TTL = 10 * 60 * 1000;
    private static final long EGIFT_RECIPIENT_TTL = 5 * 60 * 1000;

    /**
     * Created once by getInstance and shared by every caller of it.
     */
    private static GiftCardCache instance;

    /**
     * Zero means never retrieved. Since the current time minus 0 exceeds any of these lifetimes, a
     * zero stamp always reads as stale.
     */
    private long giftCardsRetrievedTimestamp = 0;
    private long transactionsRetrievedTimestamp = 0;
    private long eGiftsRetrievedTimestamp = 0;
    private long eGiftRecipientRetrievedTimestamp = 0;

    public static GiftCardCache getInstance() {
        // Locking on the class makes the null check and the creation one atomic step, so
        // concurrent first calls still get a single instance.
        synchronized (GiftCardCache.class) {
            if (instance == null) {
                instance = new GiftCardCache();
            }
            return instance;
        }
    }

    /**
     * Stale when no list is cached or strictly more than the lifetime has passed. For example,
     * stamped at 1000, the list is fresh at 301000 and stale at 301001.
     */
    @Override
    public boolean isGiftCardsStale() {
        //noinspection ConstantConditions
        return getGiftCards() == null ||
                (System.currentTimeMillis() - giftCardsRetrievedTimestamp > GIFT_CARDS_TTL);
    }

    @Override
    public boolean isGiftCardTransactionsStale() {
        //noinspection ConstantConditions
        return getGiftCardTransactions() == null ||
                (System.currentTimeMillis() - transactionsRetrievedTimestamp > TRANSACTIONS_TTL);
    }

    @Override
    public void retrieveGiftCardByIdComplete(JsonObject responseJson) {
        if (responseJson == null) {
            return;
        }

        GiftCard giftCard = null;
        // A parse failure is only logged; giftCard stays null and nothing is stored.
        try {
            giftCard = GsonInstrumentation.fromJson(new Gson(), responseJson.toString(), GiftCard.class);
        } catch (Exception e) {
            ErrorReporter.logException(e);
        }
        if (giftCard != null) {
            // With no cached list yet, a one-element list is created so the card is kept;
            // otherwise addGiftCardToList inserts it.
            if (getGiftCards() == null) {
                List<GiftCard> giftCardsFreshList = new ArrayList<>();
                giftCardsFreshList.add(giftCard);
                setGiftCards(giftCardsFreshList);
            } else {
                addGiftCardToList(giftCard);
            }
        }
    }

    @Override
    public void retrieveGiftCardsComplete(boolean freshData, JsonObject responseJson) {
        if (responseJson == null) {
            return;
        }

        List<GiftCard> giftCards = null;
        try {
            // Only the "data" array of the response is parsed as the card list.
            giftCards = GsonInstrumentation.fromJson(new Gson(), responseJson.getAsJsonArray("data").toString(), new TypeToken<ArrayList<GiftCard>>() {}.getType());

            // Non-fresh data is parsed but neither stored nor timestamped, so the staleness check
            // is unaffected.
            if (freshData) {
                giftCardsRetrievedTimestamp = System.currentTimeMillis();
                setGiftCards(giftCards);
            }
        } catch (Exception e) {
            ErrorReporter.logException(e);
        }
    }

    @Override
    public void purchaseGiftCardComplete(JsonObject response) {
        if (response == null) {
            return;
        }

        GiftCard giftCard = null;
        try {
            // Follows the same store-or-create path as retrieveGiftCardByIdComplete, here for a
            // purchased card.
            giftCard = GsonInstrumentation.fromJson(new Gson(), response.toString(), GiftCard.class);
        } catch (Exception e) {
            ErrorReporter.logException(e);
        }
        if (giftCard != null) {
            if (getGiftCards() == null) {
                List<GiftCard> giftCardsFreshList = new ArrayList<>();
                giftCardsFreshList.add(giftCard);
                setGiftCards(giftCardsFreshList);
            } else {
                addGiftCardToList(giftCard);
            }
        }
    }

    @Override
    public void deleteGiftCardComplete(GiftCard giftCardToDelete) {
        if (giftCardToDelete == null) {
            return;
        }

        if (getGiftCards() != null) {
            // Removes every cached card whose id equals the deleted card's id, so duplicates go
            // too. A null cached list is left alone.
            getGiftCards().removeIf(giftCard -> giftCard.getCardId().equals(giftCardToDelete.getCardId()));
        }
    }

    @Override
    public void retrieveGiftCardBalanceComplete(JsonObject balanceResponse) {
        if (balanceResponse == null) {
            return;
        }

        String cardId = null;
        CardViewDelegate cardBalanceObject = null;
        try {
            // If reading cardId fails it stays null, and no card matches, because equals(null) is
            // false.
            cardId = balanceResponse.get("cardId").getAsString();
            cardBalanceObject = GsonInstrumentation.fromJson(new Gson(), balanceResponse.toString(), CardViewDelegate.class);
        } catch (Exception e) {
            ErrorReporter.logException(e);
        }

        if (getGiftCards() != null) {
            // Every cached card with this id gets the balance, not just the first match.
            for (GiftCard giftCard : getGiftCards()) {
                String giftCardNumber = giftCard.getCardId();
                if (giftCardNumber != null && giftCardNumber.equals(cardId)) {
                    giftCard.setBalance(cardBalanceObject);
                }
            }
        }
    }

    @Override
    public void registerPhysicalGiftCardComplete(JsonObject responseJson) {
        if (responseJson == null) {
            return;
        }

        GiftCard giftCard = null;
        try {
            // A registered physical card joins the cache the same way as a fetched or purchased
            // one.
            giftCard = GsonInstrumentation.fromJson(new Gson(), responseJson.toString(), GiftCard.class);
        } catch (Exception e) {
            ErrorReporter.logException(e);
        }
        if (giftCard != null) {
            if (getGiftCards() == null) {
                List<GiftCard> giftCardsFreshList = new ArrayList<>();
                giftCardsFreshList.add(giftCard);
                setGiftCards(giftCardsFreshList);
            } else {
                addGiftCardToList(giftCard);
            }
        }
    }

    @Override
    public void retrieveGiftCardTransactionsComplete(JsonObject giftCardTransactions) {
        List<GiftCardTransaction> giftCardTransactionsList = new ArrayList<>();

        try {
            // The list starts empty, so if parsing throws, an empty list is stored and the
            // timestamp is not updated.
            giftCardTransactionsList = GsonInstrumentation.fromJson(new Gson(), giftCardTransactions.getAsJsonArray("data").toString(),
                    new TypeToken<ArrayList<GiftCardTransaction>>() {}.getType());
            transactionsRetrievedTimestamp = System.currentTimeMillis();
        } catch (Exception e) {
            ErrorReporter.logException(e);
        }
        if (giftCardTransactionsList != null) {
            setGiftCardTransactions(giftCardTransactionsList);
        }
    }

    @Override
    public void retrieveEGiftsComplete(JsonObject eGiftsResponse) {
        if (eGiftsResponse == null) {
            return;
        }

        List<EGift> sentGiftCards = null;
        List<EGift> receivedGiftCards = null;

        try {
            // Sent and received e-gifts each sit in their own object under a "data" array, and
            // both are parsed with one shared list type.
            JsonObject sentGiftCardsAttribute = eGiftsResponse.getAsJsonObject("sentGiftCards");
            JsonObject receivedGiftCardsAttribute = eGiftsResponse.getAsJsonObject("receivedGiftCards");

            // Create the type
            Type type = new TypeToken<ArrayList<EGift>>(){}.getType();

            sentGiftCards = GsonInstrumentation.fromJson(new Gson(), sentGiftCardsAttribute.getAsJsonArray("data").toString(), type);
            receivedGiftCards = GsonInstrumentation.fromJson(new Gson(), receivedGiftCardsAttribute.getAsJsonArray("data").toString(), type);
            // The timestamp is set only after both lists parse. On failure, whatever was parsed so
            // far, possibly null, is still passed to the setters below.
            eGiftsRetrievedTimestamp = System.currentTimeMillis();
        } catch (Exception e) {
            ErrorReporter.logException(e);
        }

        setSentEGifts(sentGiftCards);
        setReceivedEGifts(receivedGiftCards);
    }

    @Override
    public void retrieveEGiftByIdComplete(JsonObject response) {
        if (response == null) {
            return;
        }

        EGift eGift = null;

        try {
            eGift = GsonInstrumentation.fromJson(new Gson(), response.toString(), EGift.class);
        } catch (Exception e) {
            ErrorReporter.logException(e);
        }
    }

    @Override
    public void redeemEGiftComplete(JsonObject gift) {
        if (gift == null) {
            return;
        }

        GiftCard giftCard = null;
        try {
            // The redeem response carries the resulting card under "giftCard", and it is added
            // like any other card.
            JsonElement giftCardObject = gift.getAsJsonObject("giftCard");
            giftCard = GsonInstrumentation.fromJson(new Gson(), giftCardObject.toString(), GiftCard.class);
        } catch (Exception e) {
            ErrorReporter.logException(e);
        }
        if (giftCard != null) {
            if (getGiftCards() == null) {
                List<GiftCard> giftCardsFreshList = new ArrayList<>();
                giftCardsFreshList.add(giftCard);
                setGiftCards(giftCardsFreshList);
            } else {
                addGiftCardToList(giftCard);
            }
        }
    }

    @Override
    public void retrieveEGiftRecipientsComplete(JsonArray eGiftRecipientsJson) {
        if (eGiftRecipientsJson == null) {
            return;
        }

        List<EGiftRecipient> eGiftRecipients = null;

        try {
            Type eGiftRecipientListType = new TypeToken<ArrayList<EGiftRecipient>>(){}.getType();
            // Unlike the other callbacks, this one receives a bare JSON array, not an object with
            // a "data" field.
            eGiftRecipients = GsonInstrumentation.fromJson(new Gson(), eGiftRecipientsJson.toString(), eGiftRecipientListType);
            eGiftRecipientRetrievedTimestamp = System.currentTimeMillis();
        } catch (Exception e) {
            ErrorReporter.logException(e);
        }

        // Called even after a parse failure, in which case it stores null.
        setEGiftRecipients(eGiftRecipients);
    }

    @Override
    public boolean isEGiftsStale() {
        // E-gift staleness looks only at the sent list; a null received list alone does not make
        // it stale.
        return getSentEGifts() == null ||
                (System.currentTimeMillis() - eGiftsRetrievedTimestamp > EGIFTS_TTL);
    }

    @Override
    public boolean isEGiftRecipientsStale() {
        return getEGiftRecipients() == null ||
                (System.currentTimeMillis() - eGiftRecipientRetrievedTimestamp > EGIFT_RECIPIENT_TTL);
    }

    /**
     * Runs as an event subscriber, so a logout drops the cached cards and zeroes the stamps, after
     * which every staleness check reports true.
     */
    @EventSubscriber
    @Override
    public void onLoggedOutEvent(LoggedOutEvent event) {
        resetCards();
        resetCacheTimestamps();
    }

    public long getGiftCardsRetrievedTimestamp() {
        return giftCardsRetrievedTimestamp;
    }

    /**
     * Lets callers mark the card list fresh or stale by hand; for example, 0 makes
     * isGiftCardsStale return true.
     */
    public void setGiftCardsRetrievedTimestamp(long giftCardsRetrievedTimestamp) {
        this.giftCardsRetrievedTimestamp = giftCardsRetrievedTimestamp;
    }

    private void resetCacheTimestamps() {
        giftCardsRetrievedTimestamp = 0;
        transactionsRetrievedTimestamp = 0;
        eGiftsRetrievedTimestamp = 0;
        eGiftRecipientRetrievedTimestamp = 0;
    }
}
