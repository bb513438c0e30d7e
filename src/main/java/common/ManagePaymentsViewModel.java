package common;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.AutoResolvableVoidResult;
import com.ixverix.android.sdk.payment.giftcard.CardDesignModel;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import o.GiftCardDesign;
import o.GiftCardViewModel;
import o.MergeCardData;
import o.PaymentManager;
import o.Resource;

/**
 * State of the manage payments screens: the user's gift cards (the selected one, low balance,
 * merging) and saved cards, and the calls that change them (design, primary card, delete). Gift
 * card state is that of a {@link GiftCardViewModel}; calls go through {@link GiftCardManager} and
 * {@link PaymentManager}. Events are one-shot ({@link Event}).
 */
public class ManagePaymentsViewModel extends ViewModel {

    private final GiftCardViewModel cards = new GiftCardViewModel();
    private final MutableLiveData<Boolean> showDebitCards = new MutableLiveData<>(true);

    private final MutableLiveData<Event<Boolean>> loadingLiveData = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> successLiveData = new MutableLiveData<>();
    private final MutableLiveData<Event<Throwable>> errorLiveData = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> progressEvent = new MutableLiveData<>();
    private final MutableLiveData<Event<Throwable>> errorEvent = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> mergeSuccessEvent = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> cardsUpdatedEvent = new MutableLiveData<>();
    private final MutableLiveData<GiftCard> mergeSourceCard = new MutableLiveData<>();

    /** Whether the cards are being loaded (the refresh icon turns meanwhile). */
    private final MutableLiveData<Boolean> refreshing = new MutableLiveData<>(false);

    // What the screen's card view shows, worked out from the selected card.
    private final LiveData<CharSequence> balanceDate = fromSelected(card -> {
        long loaded = GiftCardManager.getInstance().getGiftCardsRetrievedTimestamp();
        return card == null || loaded <= 0 ? null
                : new SimpleDateFormat("MM/dd/yyyy h:mm a", Locale.US).format(new Date(loaded));
    });
    private final LiveData<Boolean> autoReloadEnabled = fromSelected(card -> card != null && card.hasAutoReload());
    private final LiveData<Boolean> hasCards = fromSelected(card -> card != null || !cards.getCards().isEmpty());
    private final LiveData<Boolean> transactionVisible = fromSelected(card -> card != null);
    private final LiveData<Boolean> defaultCard = fromSelected(card -> card != null && card.isDefault());
    private final LiveData<Boolean> addFunds = fromSelected(card -> card != null && card.isReloadable());
    private final LiveData<Boolean> deleteVisible = fromSelected(card -> card != null);
    private final LiveData<CharSequence> cardLabel = fromSelected(card -> card != null ? card.getCardLabel() : null);
    private final LiveData<CharSequence> price = fromSelected(card -> card != null && card.hasAutoReload()
            ? String.format(Locale.US, "$%.2f", card.getAutoReloadSettings().getReloadAmount()) : null);

    /** The card and amount of a reload in progress; cleared once the reload is done. */
    private String reloadCardId;
    private String reloadAmount;

    /** Loads the gift cards and the saved cards, showing progress meanwhile. */
    public void loadData() {
        progressEvent.postValue(new Event<>(true));
        refreshing.postValue(true);
        GiftCardManager.getInstance().retrieveGiftCards(new ApiCallback<Object>() {
            @Override
            public void complete(int code, Object result) {
                progressEvent.postValue(new Event<>(false));
                refreshing.postValue(false);
                cards.refreshLowBalance();
                cardList.postValue(GiftCardManager.getInstance().getGiftCards());
            }

            @Override
            public void error(Throwable error) {
                progressEvent.postValue(new Event<>(false));
                refreshing.postValue(false);
                errorEvent.postValue(new Event<>(error));
            }
        });
        if (!UserSessionManager.getInstance().isGuest()) {
            PaymentManager.getInstance().retrieveCreditCards(new ApiCallback<Object>() {
                @Override
                public void complete(int code, Object result) {
                }

                @Override
                public void error(Throwable error) {
                    errorEvent.postValue(new Event<>(error));
                }
            });
        }
    }

    /** Loads the cards again. */
    public void refreshCards() {
        loadData();
    }

    /** The gift cards from the server, as a Resource going Loading, then Success or Error. */
    public LiveData<Resource<Object>> refreshGiftCards() {
        MutableLiveData<Resource<Object>> live = new MutableLiveData<>(Resource.loading(null));
        GiftCardManager.getInstance().retrieveGiftCards(new ApiCallback<Object>() {
            @Override
            public void complete(int code, Object result) {
                live.postValue(Resource.success(code, result));
            }

            @Override
            public void error(Throwable error) {
                live.postValue(Resource.error(error));
            }
        });
        return live;
    }

    /** The user's gift cards, as the card list of the app cards tab shows them. */
    public List<GiftCard> getPaymentMethods() {
        List<GiftCard> giftCards = GiftCardManager.getInstance().getGiftCards();
        return giftCards != null ? new ArrayList<>(giftCards) : new ArrayList<>();
    }

    // --- as the payment details screen reads it

    /** The load started by the details screen when it had no cards; see {@link #cardsState()}. */
    private LiveData<Resource<Object>> cardsState;

    /** Picks the default card as the selection (the screen then selects the card it shows). */
    public void initData() {
        cards.refreshLowBalance();
    }

    /** Selects the card with this number; the selection stays when no card has it. */
    public void setCardNumber(String cardNumber) {
        GiftCard card = cardNumber != null ? findCardByNumber(cardNumber) : null;
        if (card != null) {
            getSelectedCard().setValue(card);
        }
    }

    public MutableLiveData<GiftCard> selectedCard() {
        return getSelectedCard();
    }

    public MutableLiveData<Event<Boolean>> progressVisibility() {
        return progressEvent;
    }

    /**
     * Tells the screens to load the cards again (they answer it with loadData, so loadData itself
     * does not post it).
     */
    public MutableLiveData<Event<Boolean>> dataRefreshed() {
        return cardsUpdatedEvent;
    }

    public MutableLiveData<Event<Throwable>> error() {
        return errorEvent;
    }

    /** The user's gift cards as held now. */
    public List<GiftCard> cards() {
        return cards.getCards();
    }

    /** The gift cards from the server (loaded once), going Loading, then Success or Error. */
    public LiveData<Resource<Object>> cardsState() {
        if (cardsState == null) {
            cardsState = refreshGiftCards();
        }
        return cardsState;
    }

    /** The user's gift cards, for keeping in the settings. */
    public List<GiftCard> buildUserCards() {
        return new ArrayList<>(cards.getCards());
    }

    /** The card shown; null until one is chosen. */
    public MutableLiveData<GiftCard> getSelectedCard() {
        return cards.getSelectedCard();
    }

    /** Whether the selected primary card's balance is below the low balance limit. */
    public MutableLiveData<Boolean> getLowBalanceLiveData() {
        return cards.getLowBalance();
    }

    /** Picks the default card and works out whether its balance is low. */
    public void refreshLowBalance() {
        cards.refreshLowBalance();
    }

    /** Whether the gift card tab (rather than the credit card tab) is shown. */
    public MutableLiveData<Boolean> getShowDebitCards() {
        return showDebitCards;
    }

    /** Asks Google Wallet to save the card. */
    public Task<AutoResolvableVoidResult> saveToWallet(Activity activity, GiftCard card) {
        return cards.addGiftCard(activity, card);
    }

    public GiftCard findCard(String cardId) {
        return cards.findCardById(cardId);
    }

    public GiftCard findCardById(String cardId) {
        return cards.findCardById(cardId);
    }

    public GiftCard findCardByNumber(String cardNumber) {
        return cards.findCardByNumber(cardNumber);
    }

    public void setReload(String cardId, String amount) {
        reloadCardId = cardId;
        reloadAmount = amount;
    }

    public String getReloadCardId() {
        return reloadCardId;
    }

    public String getReloadAmount() {
        return reloadAmount;
    }

    /** Forgets the reload once it is done. */
    public void resetReload() {
        reloadCardId = null;
        reloadAmount = null;
    }

    /** Gives the card the chosen design. */
    public LiveData<NetworkResult<Object>> updateDesign(GiftCard card, GiftCardDesign design) {
        CardDesignModel details = new CardDesignModel(design.getId(), false, design.getImageUrl());
        return update(new GiftCardUpdateRequest(card.getCardId(), details, card.getNickname(), card.isDefault()));
    }

    /** Makes the card the user's primary (default) card. */
    public LiveData<NetworkResult<Object>> makePrimary(GiftCard card) {
        MutableLiveData<NetworkResult<Object>> live = new MutableLiveData<>(NetworkResult.Loading.INSTANCE);
        ApiCallback<Object> result = resultOf(live);
        GiftCardManager.getInstance().updateGiftCard(
                new GiftCardUpdateRequest(card.getCardId(), card.getCardDetails(), card.getNickname(), true),
                new ApiCallback<Object>() {
                    @Override
                    public void complete(int code, Object response) {
                        result.complete(code, response);
                        primaryCardChanged.postValue(card);
                    }

                    @Override
                    public void error(Throwable error) {
                        result.error(error);
                    }
                });
        return live;
    }

    /** Removes the card from the user's account. */
    public LiveData<NetworkResult<Object>> deleteCard(GiftCard card) {
        MutableLiveData<NetworkResult<Object>> live = new MutableLiveData<>(NetworkResult.Loading.INSTANCE);
        GiftCardManager.getInstance().deleteGiftCard(card, resultOf(live));
        return live;
    }

    private LiveData<NetworkResult<Object>> update(GiftCardUpdateRequest request) {
        MutableLiveData<NetworkResult<Object>> live = new MutableLiveData<>(NetworkResult.Loading.INSTANCE);
        GiftCardManager.getInstance().updateGiftCard(request, resultOf(live));
        return live;
    }

    private static ApiCallback<Object> resultOf(MutableLiveData<NetworkResult<Object>> live) {
        return new ApiCallback<Object>() {
            @Override
            public void complete(int code, Object result) {
                live.postValue(new NetworkResult.Success<>(result));
            }

            @Override
            public void error(Throwable error) {
                live.postValue(new NetworkResult.Failure(error));
            }
        };
    }

    public MutableLiveData<Event<Boolean>> getLoadingLiveData() {
        return loadingLiveData;
    }

    public MutableLiveData<Event<Boolean>> getSuccessLiveData() {
        return successLiveData;
    }

    public MutableLiveData<Event<Throwable>> getErrorLiveData() {
        return errorLiveData;
    }

    public MutableLiveData<Event<Boolean>> getProgressEvent() {
        return progressEvent;
    }

    public MutableLiveData<Event<Throwable>> getErrorEvent() {
        return errorEvent;
    }

    public MutableLiveData<Event<Boolean>> getMergeSuccessEvent() {
        return mergeSuccessEvent;
    }

    public MutableLiveData<Event<Boolean>> getCardsUpdatedEvent() {
        return cardsUpdatedEvent;
    }

    /** When the balances were loaded ("Balance as of ..."); null without a card. */
    public LiveData<CharSequence> getBalanceDate() {
        return balanceDate;
    }

    /** Whether the selected card reloads itself. */
    public LiveData<Boolean> getAutoReloadEnabled() {
        return autoReloadEnabled;
    }

    /** Whether the user has a gift card to show. */
    public LiveData<Boolean> getHasCards() {
        return hasCards;
    }

    /** Whether the selected card's transaction history can be opened. */
    public LiveData<Boolean> getTransactionVisible() {
        return transactionVisible;
    }

    /** Whether the selected card is the user's default card. */
    public LiveData<Boolean> getDefaultCard() {
        return defaultCard;
    }

    /** Whether the cards are being loaded. */
    public LiveData<Boolean> getIsEnabled() {
        return refreshing;
    }

    /** The selected card, as the card view shows it (balance, number, design). */
    public LiveData<GiftCard> getStatus() {
        return getSelectedCard();
    }

    /** Whether value can be added to the selected card. */
    public LiveData<Boolean> getAddFunds() {
        return addFunds;
    }

    /** Whether the selected card can be removed. */
    public LiveData<Boolean> getDeleteVisible() {
        return deleteVisible;
    }

    /** The selected card's name (see GiftCard#getCardLabel). */
    public LiveData<CharSequence> getCardLabel() {
        return cardLabel;
    }

    /** The amount the selected card reloads with; null when it does not reload itself. */
    public LiveData<CharSequence> getPrice() {
        return price;
    }

    /** A value worked out from the selected card, again each time the selection changes. */
    private <T> LiveData<T> fromSelected(SelectedCardValue<T> value) {
        MediatorLiveData<T> live = new MediatorLiveData<>();
        live.addSource(getSelectedCard(), card -> live.setValue(value.of(card)));
        return live;
    }

    private interface SelectedCardValue<T> {
        T of(GiftCard card);
    }

    /** The card whose balance is being merged into the primary one. */
    public MutableLiveData<GiftCard> getMergeSourceCard() {
        return mergeSourceCard;
    }

    // --- as the card list screen reads it (fragments.ManagePaymentsFragment)

    private final MutableLiveData<String> popupMessage = new MutableLiveData<>();
    private final MutableLiveData<GiftCard> primaryCardChanged = new MutableLiveData<>();
    private final MutableLiveData<CardMergeResult> mergeResult = new MutableLiveData<>();
    private final MutableLiveData<List<GiftCard>> cardList = new MutableLiveData<>(GiftCardManager.getInstance().getGiftCards());
    private final LiveData<String> lastFourDigits = fromSelected(card -> {
        String number = card != null ? card.getCardNumber() : null;
        return number == null ? "" : number.substring(Math.max(0, number.length() - 4));
    });

    /** The end of a balance merge: the card that holds the merged balance. */
    public static class CardMergeResult {
        private final GiftCard balanceCard;

        public CardMergeResult(GiftCard balanceCard) {
            this.balanceCard = balanceCard;
        }

        public GiftCard getBalanceCard() {
            return balanceCard;
        }
    }

    /** A message for the screen's popup. */
    public MutableLiveData<String> getPopupMessage() {
        return popupMessage;
    }

    /** The user chose the card: it becomes the selected card. */
    public void onCardSelected(GiftCard card) {
        getSelectedCard().setValue(card);
    }

    /** The last four digits of the selected card's number; empty without a card. */
    public LiveData<String> getLastFourDigits() {
        return lastFourDigits;
    }

    /** The user's gift cards, again after each load. */
    public MutableLiveData<List<GiftCard>> getCards() {
        return cardList;
    }

    /** The card that {@link #makePrimary} made the user's primary card. */
    public LiveData<GiftCard> getPrimaryCardChanged() {
        return primaryCardChanged;
    }

    /** The result of a balance merge. */
    public MutableLiveData<CardMergeResult> getMergeResult() {
        return mergeResult;
    }

    /** A merge has ended: the card holding the balance becomes the selected one and the cards are loaded again. */
    public void onCardMerged(GiftCard card) {
        getSelectedCard().setValue(card);
        loadData();
    }

    /** Forgets the cards chosen for an action: the merge source and the reload in progress. */
    public void clearSelection() {
        mergeSourceCard.setValue(null);
        resetReload();
    }

    /**
     * Reads the balance of the card (value was added to it) again: the card live data then holds
     * the card as the server has it and success turns false (the row is shown again); a failure
     * goes to the error live data.
     */
    public void addValue(MutableLiveData<GiftCard> card, MutableLiveData<Boolean> success, MutableLiveData<Throwable> error) {
        GiftCard current = card.getValue();
        if (current == null) {
            return;
        }
        GiftCardManager.getInstance().retrieveGiftCardBalance(current, new ApiCallback<Object>() {
            @Override
            public void complete(int code, Object result) {
                GiftCard updated = GiftCardManager.getInstance().getGiftCardById(current.getCardId());
                card.postValue(updated != null ? updated : current);
                success.postValue(false);
            }

            @Override
            public void error(Throwable throwable) {
                error.postValue(throwable);
            }
        });
    }

    // --- as the merge balance sheet reads it

    /** Whether the user turned the merge round (the primary card's balance goes to the other card). */
    private boolean swapped;

    private final LiveData<MergeCardData> fromCardData = Transformations.map(mergeSourceCard, MergeCardData::of);
    private final LiveData<MergeCardData> toCardData = Transformations.map(getPrimaryCard(), MergeCardData::of);

    /** The user's primary card, which the merge fills. */
    public MutableLiveData<GiftCard> getPrimaryCard() {
        return cards.getDefaultCard();
    }

    /** The card whose balance the merge moves. */
    public MutableLiveData<GiftCard> getMergeCard() {
        return mergeSourceCard;
    }

    public LiveData<MergeCardData> getFromCardData() {
        return fromCardData;
    }

    public LiveData<MergeCardData> getToCardData() {
        return toCardData;
    }

    public boolean isSwapped() {
        return swapped;
    }

    public void setSwapped(boolean swapped) {
        this.swapped = swapped;
    }

    public MutableLiveData<Event<Boolean>> getIsLoading() {
        return progressEvent;
    }

    public MutableLiveData<Event<Boolean>> getMergeSuccess() {
        return mergeSuccessEvent;
    }

    public MutableLiveData<Event<Throwable>> getMergeError() {
        return errorEvent;
    }

    /** Moves the whole balance of from into to; succeeds once the cards are loaded again after the move. */
    public LiveData<MergeResult> submitMerge(GiftCard to, GiftCard from) {
        if (to == null || from == null) {
            return null;
        }
        MutableLiveData<MergeResult> live = new MutableLiveData<>(MergeResult.Loading.INSTANCE);
        List<String> sources = new ArrayList<>();
        sources.add(from.getCardId());
        GiftCardManager.getInstance().combineGiftCards(new o.CombineRequest(to.getCardId(), sources), new ApiCallback<Object>() {
            @Override
            public void complete(int code, Object result) {
                // As a combine does, the merge reports success once the cards are loaded again.
                GiftCardManager.getInstance().retrieveGiftCards(new ApiCallback<Object>() {
                    @Override
                    public void complete(int code, Object cards) {
                        live.postValue(new MergeResult.Success(result));
                    }

                    @Override
                    public void error(Throwable error) {
                        live.postValue(new MergeResult.Failure(error));
                    }
                });
            }

            @Override
            public void error(Throwable error) {
                live.postValue(new MergeResult.Failure(error));
            }
        });
        return live;
    }
}
