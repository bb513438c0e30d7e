/*
 * Defines a generic base manager for gift cards and eGifts. It holds in-memory lists of cards,
 * sent and received eGifts, recipients and transactions, and turns each public request into a call
 * on one GiftCardDataStore. Each request method builds an HttpResponseListener and turns any
 * request object into a JSON string with toJson. Most write calls also copy the manager's headers
 * into the store before handing it the request. When the store answers, the listener parses the
 * String body with Gson and passes it to an abstract hook that subclasses implement, then reports
 * to the optional CompletionBlock. Transport failures go through ErrorHandler.handleError, while
 * parse or hook failures go to the block's error method.
 */
package core;

import common.EGift;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixverix.android.sdk.CardfreeInjectorWrapper;
import o.BaseManager;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import common.EventSubscriber;
import common.LoggedOutEvent;
import app.ErrorHandler;

/**
 * Y is the cached card type and S the eGift type used for both the sent and received lists. M and
 * X are the recipient and transaction element types. A, B, C, Q, U and Z are the request objects
 * that various methods turn into a body with toJson.
 */
public abstract class AbstractGiftCardManager<T extends GiftCardDetails, Y extends GiftCard, Z extends
        SendEGiftInterface, R extends ReloadDetails, P extends GiftCardRequest, Q extends
        PhysicalGiftCardRegisterInterface, S extends EGift, M extends Object, X extends
        Object, A extends PurchaseGiftCardInterface, B extends UpdateGiftCardInterface, C
        extends CombineGiftCardsInterface, U extends WalletRegistrationInterface> extends BaseManager {

    /**
     * Obtained from the injector in the constructor; it is passed to the data store and to every
     * ErrorHandler.handleError call.
     */
    Context context;
    /**
     * getGiftCards returns this same list object, so a caller that changes it changes the cache
     * directly.
     */
    List<Y> giftCards;
    /**
     * Searched first by getEGiftById, ahead of receivedEGifts.
     */
    List<S> sentEGifts;
    /**
     * Searched by getEGiftById only when no sent eGift has the requested id.
     */
    List<S> receivedEGifts;
    /**
     * Element type M has no bound beyond Object, so nothing here reads its contents; it is only
     * stored and returned.
     */
    List<M> recipients;
    /**
     * Replaced wholesale by setGiftCardTransactions and left untouched by resetCards.
     */
    List<X> transactions;
    /**
     * Every request method goes through this one store. Headers are pushed into it per call, only
     * by the methods that call setHeaders and only when getHeaders is non-null.
     */
    private final GiftCardDataStore cardDataStore;

    /**
     * All lists start empty rather than null, so getters and lookups work before any fetch. The
     * context must be read from the injector before the store is built, because the store takes it
     * along with the synchronous mode BaseManager reports at that moment.
     */
    public AbstractGiftCardManager() {
        CardfreeInjectorWrapper injector = new CardfreeInjectorWrapper();
        giftCards = new ArrayList<>();
        sentEGifts = new ArrayList<>();
        receivedEGifts = new ArrayList<>();
        recipients = new ArrayList<>();
        transactions = new ArrayList<>();
        context = injector.getContext();
        cardDataStore = new GiftCardDataStore(context, isSynchronous());
    }

    /**
     * A later mode change must also reach the store created in the constructor; without the second
     * call the store would keep its construction-time mode.
     */
    @Override
    public void setSynchronous(boolean synchronous) {
        super.setSynchronous(synchronous);
        cardDataStore.setSynchronous(synchronous);
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<Y> getGiftCards() {
        return giftCards;
    }

    /**
     * Linear scan that returns the first card whose id equals giftCardId. It returns null when
     * nothing matches, including when the list is empty.
     */
    public Y getGiftCardById(String giftCardId) {
        Y result = null;
        for (Y thisCard : giftCards) {
            if (thisCard.getId().equals(giftCardId)) {
                result = thisCard;
                break;
            }
        }
        return result;
    }

    /**
     * A null or empty argument is ignored and the cached cards are kept. For example, passing an
     * empty list after a fetch that found no cards leaves the old list in place.
     */
    public void setGiftCards(List<Y> giftCards) {
        if (!CollectionUtils.isEmpty(giftCards)) {
            this.giftCards = giftCards;
        }
    }

    /**
     * Upserts by id. A card with the same id is replaced at its own position; otherwise the new
     * card goes to the front. For example, with [A, B, C], adding a new B gives [A, newB, C],
     * while adding D gives [D, A, B, C]. A null argument is ignored, and null entries already in
     * the list are skipped during the search.
     */
    public void addGiftCardToList(Y y) {
        if (y == null) {
            return;
        }
        int index = -1;
        for (int i = 0; i < giftCards.size(); i++) {
            Y thisCard = giftCards.get(i);
            if (thisCard != null && thisCard.getId().equals(y.getId())) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            // Removing and then inserting at the same index leaves every other card in its
            // original position.
            giftCards.remove(index);
            giftCards.add(index, y);
        } else {
            // New cards are prepended, not appended, so the newest card is at index 0.
            giftCards.add(0, y);
        }
    }

    /**
     * Returns the live list; it starts empty and is only changed through setGiftCardTransactions.
     */
    public List<X> getGiftCardTransactions() {
        return transactions;
    }

    /**
     * Unlike setGiftCards, this stores any argument as given, including an empty list or null.
     */
    public void setGiftCardTransactions(List<X> transactions) {
        this.transactions = transactions;
    }

    /**
     * Hooks called by the response listeners with the parsed body. retrieveGiftCards passes true
     * for canLoadDetails.
     */
    public abstract void retrieveGiftCardsComplete(boolean canLoadDetails, JsonObject body);

    public abstract void retrieveGiftCardByIdComplete(JsonObject body);

    public abstract void purchaseGiftCardComplete(JsonObject body);

    /**
     * Receives the card the caller passed to deleteGiftCard rather than a parsed body, because the
     * delete response is never parsed.
     */
    public abstract void deleteGiftCardComplete(Y y);

    public abstract void retrieveGiftCardBalanceComplete(JsonObject body);

    /**
     * The only hook whose body is parsed as a JSON array instead of an object.
     */
    public abstract void retrieveEGiftRecipientsComplete(JsonArray body);

    public abstract void retrieveGiftCardTransactionsComplete(JsonObject body);

    public abstract void redeemEGiftComplete(JsonObject body);

    public abstract void registerPhysicalGiftCardComplete(JsonObject body);

    public abstract void retrieveEGiftByIdComplete(JsonObject body);

    public abstract void retrieveEGiftsComplete(JsonObject body);

    /**
     * Staleness checks are left to subclasses; none of the request methods in this class consult
     * them before sending.
     */
    public abstract boolean isGiftCardsStale();

    public abstract boolean isEGiftsStale();

    public abstract boolean isGiftCardTransactionsStale();

    public abstract boolean isEGiftRecipientsStale();

    /**
     * Rejects an id that ValidationUtils.isEmpty treats as empty before any request, reporting
     * through the block if one was given. No headers are copied into the store for this read.
     */
    public void retrieveGiftCardById(@NonNull String giftCardId, @Nullable final
    CompletionBlock completionBlock) {
        if (ValidationUtils.isEmpty(giftCardId)) {
            if (completionBlock != null) {
                completionBlock.error(new Throwable("Invalid gift card id"));
            }
            return;
        }
        HttpResponseListener responseListener = new HttpResponseListener() {
            @Override
            public void error(HttpError err, Call call) {
                // Network or HTTP failures from the store are reported by ErrorHandler, not by
                // this listener, using the manager's context.
                ErrorHandler.handleError(completionBlock, err, context);
            }

            @Override
            public void complete(int code, Object obj) {
                // The store delivers the body as a String. A null body skips parsing and the hook,
                // but complete is still reported.
                String response = (String) obj;
                JsonObject responseJSON;
                try {
                    if (response != null) {
                        // Gson's getAsJsonObject throws if the body is valid JSON that is not an
                        // object. The catch below turns that into completionBlock.error, so the
                        // hook never runs on such a body.
                        responseJSON = JsonParser.parseString(response).getAsJsonObject();
                        retrieveGiftCardByIdComplete(responseJSON);
                    }
                    // complete with no error
                    if (completionBlock != null) {
                        // This call sits inside the try, so an exception thrown by the caller's
                        // own complete is also caught and passed to the same block's error.
                        completionBlock.complete(code, response);
                    }
                } catch (Exception e) {
                    if (completionBlock != null) {
                        completionBlock.error(e);
                    }
                }
            }
        };
        cardDataStore.retrieveGiftCardById(giftCardId, responseListener);
    }

    /**
     * Fetches every card without a header copy. A successful body reaches
     * retrieveGiftCardsComplete with canLoadDetails set to true.
     */
    public void retrieveGiftCards(@Nullable final CompletionBlock completionBlock) {
        HttpResponseListener responseListener = new HttpResponseListener() {
            @Override
            public void error(HttpError err, Call call) {
                ErrorHandler.handleError(completionBlock, err, context);
            }

            @Override
            public void complete(int code, Object obj) {
                String response = (String) obj;
                JsonObject responseJSON;
                try {
                    if (response != null) {
                        responseJSON = JsonParser.parseString(response).getAsJsonObject();
                        retrieveGiftCardsComplete(true, responseJSON);
                    }
                    // complete with no error
                    if (completionBlock != null) {
                        completionBlock.complete(code, response);
                    }
                } catch (Exception e) {
                    if (completionBlock != null) {
                        completionBlock.error(e);
                    }
                }
            }
        };
        cardDataStore.retrieveGiftCards(responseListener);
    }

    /**
     * The body is serialized before the listener is built, so an exception from toJson is thrown
     * at the call site rather than reported through the block.
     */
    public void purchaseGiftCard(@NonNull A purchaseGiftCardInterface,
                                 @Nullable final CompletionBlock completionBlock) {
        JSONObject jsonObject = purchaseGiftCardInterface.toJson();
        // toJson returns a JSONObject, so a non-null value takes the first branch and is written
        // through JSONObjectInstrumentation.toString. Every method here that sends a body uses the
        // same pattern.
        String purchaseGiftCardJSON = jsonObject instanceof JSONObject
                ? JSONObjectInstrumentation.toString(jsonObject)
                : jsonObject.toString();
        HttpResponseListener responseListener = new HttpResponseListener() {
            @Override
            public void error(HttpError err, Call call) {
                ErrorHandler.handleError(completionBlock, err, context);
            }

            @Override
            public void complete(int code, final Object obj) {
                String response = (String) obj;
                JsonObject responseJSON;
                try {
                    if (response != null) {
                        responseJSON = JsonParser.parseString(response).getAsJsonObject();
                        purchaseGiftCardComplete(responseJSON);
                    }
                    // complete with no error
                    if (completionBlock != null) {
                        completionBlock.complete(code, response);
                    }
                } catch (Exception e) {
                    // success with exception
                    if (completionBlock != null) {
                        completionBlock.error(e);
                    }
                }
            }
        };
        // Headers are pushed only when non-null; a null getHeaders skips setHeaders, leaving the
        // store as it was.
        if (getHeaders() != null)
            cardDataStore.setHeaders(getHeaders());
        // The purchase goes out through the store's loadPartner call with the serialized body.
        cardDataStore.loadPartner(purchaseGiftCardJSON, responseListener);
    }

    /**
     * A null card or an id that is empty to ValidationUtils fails fast with a message and sends
     * nothing.
     */
    public void deleteGiftCard(final Y giftCard,
                               final CompletionBlock completionBlock) {
        if (giftCard == null || ValidationUtils.isEmpty(giftCard.getId())) {
            if (completionBlock != null) {
                completionBlock.error(new Throwable("Invalid gift card/id"));
            }
            return;
        }
        String giftCardId = giftCard.getId();
        HttpResponseListener responseListener = new HttpResponseListener() {
            @Override
            public void error(HttpError err, Call call) {
                ErrorHandler.handleError(completionBlock, err, context);
            }

            @Override
            public void complete(int code, final Object obj) {
                String response = (String) obj;
                try {
                    // The response body is not parsed; the hook receives the original card object
                    // captured by this listener, which tells it which card was removed.
                    deleteGiftCardComplete(giftCard);
                    // complete with no error
                    if (completionBlock != null) {
                        completionBlock.complete(code, response);
                    }
                } catch (Exception e) {
                    // success with exception
                    if (completionBlock != null) {
                        completionBlock.error(e);
                    }
                }

            }
        };
        if (getHeaders() != null)
            cardDataStore.setHeaders(getHeaders());
        cardDataStore.deleteGiftCard(giftCardId, responseListener);
    }

    /**
     * Validated the same way as deleteGiftCard before the listener is built; the parsed balance
     * body goes to retrieveGiftCardBalanceComplete.
     */
    public void retrieveGiftCardBalance(final Y giftCard,
                                        final CompletionBlock completionBlock) {
        if (giftCard == null || ValidationUtils.isEmpty(giftCard.getId())) {
            if (completionBlock != null) {
                completionBlock.error(new Throwable("Invalid gift card/id"));
            }
            return;
        }
        HttpResponseListener responseListener = new HttpResponseListener() {
            @Override
            public void error(HttpError err, Call call) {
                ErrorHandler.handleError(completionBlock, err, context);
            }

            @Override
            public void complete(int code, Object obj) {
                String response = (String) obj;
                JsonObject responseJSON;
                try {
                    if (response != null) {
                        responseJSON = JsonParser.parseString(response).getAsJsonObject();
                        retrieveGiftCardBalanceComplete(responseJSON);
                    }
                    // complete with no error
                    if (completionBlock != null) {
                        completionBlock.complete(code, response);
                    }
                } catch (Exception e) {
                    // success with exception
                    if (completionBlock != null) {
                        completionBlock.error(e);
                    }
                }

            }
        };
        String giftCardId = giftCard.getId();
        if (getHeaders() != null)
            cardDataStore.setHeaders(getHeaders());
        // Headers are copied before this read, unlike retrieveGiftCards and
        // retrieveGiftCardTransactions.
        cardDataStore.retrieveGiftCardBalance(giftCardId, responseListener);
    }

    /**
     * Unlike the other validators, this one reports a missing card or id through ErrorHandler,
     * using the store's getErrorResponse rather than a new Throwable. Only a null id is checked
     * here, not an empty one.
     */
    public void reloadGiftCard(final Y giftCard, @Nullable R reloadDetails,
                               @Nullable final CompletionBlock completionBlock) {
        if (giftCard == null || giftCard.getId() == null) {
            ErrorHandler.handleError(completionBlock, cardDataStore.getErrorResponse(),
                    context);
            return;
        }
        HttpResponseListener responseListener = new HttpResponseListener() {
            @Override
            public void error(HttpError err, Call call) {
                ErrorHandler.handleError(completionBlock, err, context);
            }

            @Override
            public void complete(int code, Object obj) {
                String response = (String) obj;
                if (completionBlock != null) {
                    completionBlock.complete(code, response);
                }
            }
        };
        // A null reloadDetails sends an empty string as the body instead of skipping the request.
        String reloadDetailsJson = "";
        if (reloadDetails != null) {
            JSONObject jsonObject = reloadDetails.toJson();
            reloadDetailsJson = jsonObject instanceof JSONObject
                    ? JSONObjectInstrumentation.toString(jsonObject)
                    : jsonObject.toString();
        }
        if (getHeaders() != null)
            cardDataStore.setHeaders(getHeaders());
        cardDataStore.reloadGiftCard(giftCard.getId(), reloadDetailsJson,
                responseListener);
    }

    /**
     * ValidationUtils.isValid decides whether the descriptor may be sent. If it fails, the block
     * gets an error and the store is never called.
     */
    public void registerPhysicalGiftCard(Q interfaceDescriptor,
                                         final CompletionBlock completionBlock) {
        if (!ValidationUtils.isValid(interfaceDescriptor)) {
            if (completionBlock != null) {
                completionBlock.error(new Throwable("Invalid physical GC register interface"));
            }
            return;
        }
        JSONObject jsonObject = interfaceDescriptor.toJson();
        String giftCardDetails = jsonObject instanceof JSONObject
                ? JSONObjectInstrumentation.toString(jsonObject)
                : jsonObject.toString();
        HttpResponseListener responseListener = new HttpResponseListener() {
            @Override
            public void error(HttpError err, Call call) {
                ErrorHandler.handleError(completionBlock, err, context);
            }

            @Override
            public void complete(int code, Object obj) {
                String response = (String) obj;
                JsonObject responseJSON;
                try {
                    if (response != null) {
                        responseJSON = JsonParser.parseString(response).getAsJsonObject();
                        // The parsed registration result goes to the hook before the block is told
                        // of success.
                        registerPhysicalGiftCardComplete(responseJSON);
                    }
                    // complete with no error
                    if (completionBlock != null) {
                        completionBlock.complete(code, response);
                    }
                } catch (Exception e) {
                    // success with exception
                    if (completionBlock != null) {
                        completionBlock.error(e);
                    }
                }

            }
        };
        if (getHeaders() != null)
            cardDataStore.setHeaders(getHeaders());
        cardDataStore.registerPhysicalGiftCard(giftCardDetails, responseListener);
    }

    /**
     * A null id yields an error Throwable with no message. The body comes from the card's
     * auto-reload settings, which must be non-null because toJson is called on them directly.
     */
    public void updateGiftCardAutoReloadSettings(@NonNull final Y giftCard,
                                                 @Nullable final CompletionBlock completionBlock) {
        String id = giftCard.getId();
        if (id == null) {
            if (completionBlock != null) {
                completionBlock.error(new Throwable());
            }
            return;
        }

        HttpResponseListener responseListener = new HttpResponseListener() {
            @Override
            public void error(HttpError err, Call call) {
                ErrorHandler.handleError(completionBlock, err, context);
            }

            @Override
            public void complete(int code, final Object obj) {
                String response = (String) obj;
                if (completionBlock != null) {
                    completionBlock.complete(code, response);
                }
            }
        };

        JSONObject autoReloadJSONObj = giftCard.getAutoReloadSettings().toJson();
        String autoReloadJSONString = autoReloadJSONObj instanceof JSONObject
                ? JSONObjectInstrumentation.toString(autoReloadJSONObj)
                : autoReloadJSONObj.toString();
        if (getHeaders() != null)
            cardDataStore.setHeaders(getHeaders());
        // The card id selects the target, and the body carries only the auto-reload settings, not
        // the whole card.
        cardDataStore.updateGiftCardAutoReloadSettings(id, autoReloadJSONString, responseListener);
    }

    /**
     * Uses the same store call as updateGiftCardAutoReloadSettings; only the body differs, built
     * with toGPayJson from the same settings object.
     */
    public void updateGiftCardAutoReloadSettingsWithGPay(@NonNull final Y giftCard,
                                                         @Nullable final CompletionBlock completionBlock) {
        String id = giftCard.getId();
        if (id == null) {
            if (completionBlock != null) {
                completionBlock.error(new Throwable());
            }
            return;
        }

        HttpResponseListener responseListener = new HttpResponseListener() {
            @Override
            public void error(HttpError err, Call call) {
                ErrorHandler.handleError(completionBlock, err, context);
            }

            @Override
            public void complete(int code, final Object obj) {
                String response = (String) obj;
                if (completionBlock != null) {
                    completionBlock.complete(code, response);
                }
            }
        };

        JSONObject autoReloadGPayJSONObj = giftCard.getAutoReloadSettings().toGPayJson();
        String autoReloadGPayJSONString = autoReloadGPayJSONObj instanceof JSONObject
                ? JSONObjectInstrumentation.toString(autoReloadGPayJSONObj)
                : autoReloadGPayJSONObj.toString();
        if (getHeaders() != null)
            cardDataStore.setHeaders(getHeaders());
        cardDataStore.updateGiftCardAutoReloadSettings(id, autoReloadGPayJSONString, responseListener);
    }

    /**
     * No validation happens here. The whole U object's toJson becomes the body, and the raw
     * response goes to the block without a hook.
     */
    public void registerGiftCardWithWallet(@NonNull final U giftCard,
                                           @Nullable final CompletionBlock completionBlock) {
        HttpResponseListener responseListener = new HttpResponseListener() {
            @Override
            public void error(HttpError err, Call call) {
                ErrorHandler.handleError(completionBlock, err, context);
            }

            @Override
            public void complete(int code, final Object obj) {
                String response = (String) obj;
                if (completionBlock != null) {
                    completionBlock.complete(code, response);
                }
            }
        };

        JSONObject gPayDetailsJSONObj = giftCard.toJson();
        String gPayDetailsJSONString = gPayDetailsJSONObj instanceof JSONObject
                ? JSONObjectInstrumentation.toString(gPayDetailsJSONObj)
                : gPayDetailsJSONObj.toString();
        if (getHeaders() != null)
            cardDataStore.setHeaders(getHeaders());
        cardDataStore.registerGiftCardWithWallet(gPayDetailsJSONString, responseListener);
    }

    /**
     * Validated like deleteGiftCard. This read copies no headers into the store before sending.
     */
    public void retrieveGiftCardTransactions(final Y giftCard,
                                             final CompletionBlock completionBlock) {
        if (giftCard == null || ValidationUtils.isEmpty(giftCard.getId())) {
            if (completionBlock != null) {
                completionBlock.error(new Throwable("Invalid gift card/id"));
            }
            return;
        }
        HttpResponseListener responseListener = new HttpResponseListener() {
            @Override
            public void error(HttpError err, Call call) {
                ErrorHandler.handleError(completionBlock, err, context);
            }

            @Override
            public void complete(int code, Object obj) {
                String response = (String) obj;
                JsonObject responseJSON;
                try {
                    if (response != null) {
                        responseJSON = JsonParser.parseString(response).getAsJsonObject();
                        // The hook receives the parsed transactions body; this method does not
                        // write to the transactions list itself.
                        retrieveGiftCardTransactionsComplete(responseJSON);
                    }
                    // complete with no error
                    if (completionBlock != null) {
                        completionBlock.complete(code, response);
                    }
                } catch (Exception e) {
                    // success with exception
                    if (completionBlock != null) {
                        completionBlock.error(e);
                    }
                }
            }
        };
        String giftCardId = giftCard.getId();
        cardDataStore.retrieveGiftCardTransactions(giftCardId, responseListener);
    }

    /**
     * Sends the serialized request and passes the raw response to the block. No hook runs, and
     * sentEGifts is not changed here.
     */
    public void sendEGift(@NonNull Z sendEGiftInterface,
                          @Nullable final CompletionBlock completionBlock) {
        JSONObject jsonObject = sendEGiftInterface.toJson();
        String details = jsonObject instanceof JSONObject
                ? JSONObjectInstrumentation.toString(jsonObject)
                : jsonObject.toString();
        HttpResponseListener responseListener = new HttpResponseListener() {
            @Override
            public void error(HttpError err, Call call) {
                ErrorHandler.handleError(completionBlock, err, context);
            }

            @Override
            public void complete(int code, final Object obj) {
                String response = (String) obj;
                // complete with no error
                if (completionBlock != null) {
                    completionBlock.complete(code, response);
                }
            }
        };
        if (getHeaders() != null)
            cardDataStore.setHeaders(getHeaders());
        cardDataStore.sendEGift(details, responseListener);
    }

    /**
     * The eGift's id goes to the store alongside its full toJson body.
     */
    public void resendEGift(@NonNull S interfaceDescriptor,
                            @Nullable final CompletionBlock completionBlock) {
        JSONObject jsonObject = interfaceDescriptor.toJson();
        String details = jsonObject instanceof JSONObject
                ? JSONObjectInstrumentation.toString(jsonObject)
                : jsonObject.toString();
        HttpResponseListener responseListener = new HttpResponseListener() {
            @Override
            public void error(HttpError err, Call call) {
                ErrorHandler.handleError(completionBlock, err, context);
            }

            @Override
            public void complete(int code, final Object obj) {
                String response = (String) obj;
                if (completionBlock != null) {
                    completionBlock.complete(code, response);
                }
            }
        };
        if (getHeaders() != null)
            cardDataStore.setHeaders(getHeaders());
        cardDataStore.resendEGift(interfaceDescriptor.getId(), details, responseListener);

    }

    /**
     * Returns the live list of sent eGifts.
     */
    public List<S> getSentEGifts() {
        return sentEGifts;
    }

    /**
     * Stores the argument as given, with no empty-list check.
     */
    public void setSentEGifts(List<S> sentEGifts) {
        this.sentEGifts = sentEGifts;
    }

    /**
     * Searches sent eGifts first, then received ones, so if the same id is in both lists the sent
     * entry wins. It returns null when neither list has a match.
     */
    public S getEGiftById(String id) {
        S result = null;
        for (S eGift : sentEGifts) {
            if (eGift.getId().equals(id)) {
                result = eGift;
                break;
            }
        }
        if (result == null) {
            for (S eGift : receivedEGifts) {
                if (eGift.getId().equals(id)) {
                    result = eGift;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Returns the live list of received eGifts.
     */
    public List<S> getReceivedEGifts() {
        return receivedEGifts;
    }

    /**
     * Stores the argument as given, with no empty-list check.
     */
    public void setReceivedEGifts(List<S> receivedEGifts) {
        this.receivedEGifts = receivedEGifts;
    }

    public List<M> getEGiftRecipients() {
        return recipients;
    }

    /**
     * Stores the argument as given; resetCards uses this to install an empty list.
     */
    public void setEGiftRecipients(List<M> recipients) {
        this.recipients = recipients;
    }

    /**
     * Fetches all eGifts without a header copy; splitting the body between the sent and received
     * lists is up to retrieveEGiftsComplete.
     */
    public void retrieveEGifts(@Nullable final CompletionBlock completionBlock) {
        HttpResponseListener responseListener = new HttpResponseListener() {
            @Override
            public void error(HttpError err, Call call) {
                ErrorHandler.handleError(completionBlock, err, context);
            }

            @Override
            public void complete(int code, Object obj) {
                String response = (String) obj;
                JsonObject responseJSON;
                // A malformed body or a throwing hook is reported through completionBlock.error.
                try {
                    if (response != null) {
                        responseJSON = JsonParser.parseString(response).getAsJsonObject();
                        retrieveEGiftsComplete(responseJSON);
                    }
                    // complete with no error
                    if (completionBlock != null) {
                        completionBlock.complete(code, response);
                    }
                } catch (Exception e) {
                    if (completionBlock != null) {
                        completionBlock.error(e);
                    }
                }
            }
        };
        cardDataStore.retrieveEGifts(responseListener);
    }

    /**
     * The id is passed to the store as given; there is no empty check like the one in
     * retrieveGiftCardById.
     */
    public void retrieveEGiftById(@NonNull String eGiftId,
                                  @Nullable final CompletionBlock completionBlock) {
        HttpResponseListener responseListener = new HttpResponseListener() {
            @Override
            public void error(HttpError err, Call call) {
                ErrorHandler.handleError(completionBlock, err, context);
            }

            @Override
            public void complete(int code, Object obj) {
                String response = (String) obj;
                JsonObject responseJSON;
                try {
                    if (response != null) {
                        responseJSON = JsonParser.parseString(response).getAsJsonObject();
                        retrieveEGiftByIdComplete(responseJSON);
                    }
                    // complete with no error
                    if (completionBlock != null) {
                        completionBlock.complete(code, response);
                    }
                } catch (Exception e) {
                    if (completionBlock != null) {
                        completionBlock.error(e);
                    }
                }
            }
        };
        cardDataStore.retrieveEGiftById(eGiftId, responseListener);
    }

    /**
     * Copies headers like the write calls do, then sends the id; the parsed result goes to
     * redeemEGiftComplete.
     */
    public void redeemEGift(@NonNull String eGiftId,
                            @Nullable final CompletionBlock completionBlock) {
        HttpResponseListener responseListener = new HttpResponseListener() {
            @Override
            public void error(HttpError err, Call call) {
                ErrorHandler.handleError(completionBlock, err, context);
            }

            @Override
            public void complete(int code, Object obj) {
                String response = (String) obj;
                JsonObject responseJSON;
                try {
                    if (response != null) {
                        responseJSON = JsonParser.parseString(response).getAsJsonObject();
                        redeemEGiftComplete(responseJSON);
                    }
                    // complete with no error
                    if (completionBlock != null) {
                        completionBlock.complete(code, response);
                    }
                } catch (Exception e) {
                    // success with exception
                    if (completionBlock != null) {
                        completionBlock.error(e);
                    }
                }
            }
        };
        if (getHeaders() != null)
            cardDataStore.setHeaders(getHeaders());
        cardDataStore.redeemEGift(eGiftId, responseListener);
    }

    /**
     * amount is passed straight to the store. The body must be a JSON array: an object body makes
     * getAsJsonArray throw, and that exception reaches the block's error.
     */
    public void retrieveEgiftRecipients(int amount,
                                        @Nullable final CompletionBlock completionBlock) {
        HttpResponseListener responseListener = new HttpResponseListener() {
            @Override
            public void error(HttpError err, Call call) {
                ErrorHandler.handleError(completionBlock, err, context);
            }

            @Override
            public void complete(int code, Object obj) {
                String response = (String) obj;
                JsonArray responseJSON;
                try {
                    if (response != null) {
                        responseJSON = JsonParser.parseString(response).getAsJsonArray();
                        retrieveEGiftRecipientsComplete(responseJSON);
                    }
                    // complete with no error
                    if (completionBlock != null) {
                        completionBlock.complete(code, response);
                    }
                } catch (Exception e) {
                    if (completionBlock != null) {
                        completionBlock.error(e);
                    }
                }
            }
        };
        cardDataStore.retrieveEGiftRecipients(amount, responseListener);
    }

    /**
     * The target id comes from the descriptor's getGiftCardId, separate from the JSON body. The
     * response is passed through unparsed.
     */
    public void updateGiftCard(@NonNull B interfaceDescriptor,
                               @Nullable final CompletionBlock completionBlock) {
        JSONObject jsonObject = interfaceDescriptor.toJson();
        String details = jsonObject instanceof JSONObject
                ? JSONObjectInstrumentation.toString(jsonObject)
                : jsonObject.toString();
        HttpResponseListener responseListener = new HttpResponseListener() {
            @Override
            public void error(HttpError err, Call call) {
                ErrorHandler.handleError(completionBlock, err, context);
            }

            @Override
            public void complete(int code, Object obj) {
                String response = (String) obj;
                // complete with no error
                if (completionBlock != null) {
                    completionBlock.complete(code, response);
                }
            }
        };
        if (getHeaders() != null)
            cardDataStore.setHeaders(getHeaders());
        cardDataStore.updateGiftCard(interfaceDescriptor.getGiftCardId(), details, responseListener);
    }

    /**
     * The gift card info id and body are both read from the descriptor before the listener is
     * built. They are sent through loadPartnerQuote, and the response is not parsed.
     */
    public void combineGiftCards(@NonNull C interfaceDescriptor,
                                 @Nullable final CompletionBlock completionBlock) {
        JSONObject jsonObject = interfaceDescriptor.toJson();
        String details = jsonObject instanceof JSONObject
                ? JSONObjectInstrumentation.toString(jsonObject)
                : jsonObject.toString();
        String giftCardInfoId = interfaceDescriptor.getGiftCardInfoId();

        HttpResponseListener responseListener = new HttpResponseListener() {
            @Override
            public void error(HttpError err, Call call) {
                ErrorHandler.handleError(completionBlock, err, context);
            }

            @Override
            public void complete(int code, Object obj) {
                String response = (String) obj;
                // complete with no error
                if (completionBlock != null)
                    completionBlock.complete(code, response);
            }
        };

        if (getHeaders() != null)
            cardDataStore.setHeaders(getHeaders());
        cardDataStore.loadPartnerQuote(giftCardInfoId, details, responseListener);
    }

    /**
     * giftCards is assigned directly because setGiftCards would ignore an empty list and keep the
     * old cards. The other three lists go through their setters, which accept empty lists.
     */
    public void resetCards() {
        // Each list is replaced by a new empty one. Transactions are not touched here.
        giftCards = new ArrayList<>();
        setSentEGifts(new ArrayList<>());
        setReceivedEGifts(new ArrayList<>());
        setEGiftRecipients(new ArrayList<>());
    }

    /**
     * Marked as an event subscriber so each subclass decides what to clear when a logout event
     * arrives; resetCards covers the card, eGift and recipient lists.
     */
    @EventSubscriber
    public abstract void onLoggedOutEvent(LoggedOutEvent interfaceDescriptor);
}
