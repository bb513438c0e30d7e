/*
 * Backs the gift-card screens: it reads the user's cards, tracks which card is selected, derives
 * display text and flags from that selection, starts network loads through observable holders, and
 * builds a wallet pass for a card. Two selections are kept apart and neither updates the other.
 * The first is a plain id, which selectCard resolves against GiftCardManager's list. The second is
 * the observable selectedCard, which the number and id lookups resolve against GiftCardStore's
 * list. Every derived text or flag is a map over selectedCard, so it recomputes only when
 * selectedCard emits and only while observed. Loading holders fetch when they gain an observer,
 * and refreshLowBalance depends on running its steps in a fixed order.
 */
package o

import com.ixverix.android.sdk.payment.giftcard.GiftCard
import common.GiftCardManager
import common.GiftCardRequest

import common.Event
import app.GiftCardStore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import java.util.Calendar
import java.util.Date
import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolvableVoidResult
import com.google.android.gms.wallet.CreateWalletObjectsRequest
import com.google.android.gms.wallet.GiftCardWalletObject
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.google.android.gms.wallet.wobs.TextModuleData
import com.google.android.gms.wallet.wobs.UriData
import java.util.ArrayList
import com.dunkinbrands.otgo.R
import common.ApiCallback
import common.ErrorLogger

class GiftCardViewModel : ViewModel() {

    /**
     * Id-based selection read by selectCard and currentCardId; setSelectedCardId stores any value
     * without checking that a card with that id exists.
     */
    private var selectedCardId: String? = null

    fun setSelectedCardId(cardId: String?) {
        selectedCardId = cardId
    }

    fun currentCardId(): String? = selectedCardId

    // Without a selection, the only primary card is picked and remembered.
    fun selectCard(): GiftCard? {
        // With no stored id, singleOrNull yields a card only when exactly one card is default;
        // zero or several defaults give null, and that null is stored too, so the next call
        // searches again. Example: cards A (default) and B return A and store A's id.
        val id = selectedCardId ?: return GiftCardManager.getInstance().getGiftCards()
            ?.singleOrNull { it.isDefault() }
            .also { selectedCardId = it?.getCardId() }
        // A stored id that no longer matches exactly one card in the manager's list returns null
        // but stays stored.
        return GiftCardManager.getInstance().getGiftCards()?.singleOrNull { it.getCardId() == id }
    }

    /**
     * Falls back to 2 when the settings, their resources or the BalanceRefreshTimeout key are
     * missing.
     */
    private fun balanceRefreshTimeout(): Int {
        val appSettings = DunkinSettingsManager.getInstance().appSettings
        if (appSettings != null) {
            // A value that toInt cannot parse throws here; it is logged and the fallback is used,
            // so "5" gives 5 but "abc" gives 2.
            try {
                val value = appSettings.resources?.findValue("BalanceRefreshTimeout")
                if (value != null) {
                    return value.toInt()
                }
            } catch (e: Exception) {
                ErrorLogger.logException(e)
            }
        }
        return 2
    }

    fun isBalanceStale(card: GiftCard?): Boolean {
        val now = Calendar.getInstance()
        val cardBalanceSyncDate = Calendar.getInstance()

        // A card or balance without an as-of date is treated as synced at the epoch, which puts it
        // as far in the past as a date can be.
        cardBalanceSyncDate.time = card?.getAvailableBalance()?.getAsOfDate()
            ?: Date(0)

        // The comparison is strict: a gap exactly equal to the timeout still counts as fresh.
        return DateUtils.timeBetween(now, cardBalanceSyncDate) > balanceRefreshTimeout()
    }

    /**
     * Unlike isBalanceStale, a missing as-of date falls back to the current time here, so the
     * formatted date can show now while the same card counts as stale.
     */
    private fun cardDate(card: GiftCard?): Date {
        return card?.getAvailableBalance()
            ?.getAsOfDate()
            ?: Calendar.getInstance().time
    }

    fun formatCardDate(card: GiftCard?): String {
        return DateFormatter.formatDate(cardDate(card))
    }

    fun formatCardDateShort(card: GiftCard?): String {
        return DateFormatter.formatShortDate(cardDate(card))
    }

    /**
     * Each call builds a new holder, and onActive runs whenever it gains its first active
     * observer, so observing it again after all observers have left fetches the list again.
     */
    fun giftCardsLiveData(): MutableLiveData<Resource<Any?>> =
        object : MutableLiveData<Resource<Any?>>() {
            override fun onActive() {
                super.onActive()
                // Loading is published before the request starts, so observers see it at once.
                value = Resource.Loading
                GiftCardManager.getInstance()
                    .retrieveGiftCards(object : ApiCallback<String> {
                        override fun complete(status: Int, data: String?) {
                            // The fetched list is stored in the settings manager before Success is
                            // published, so observers that react to Success find userCards already
                            // set.
                            DunkinSettingsManager.getInstance().userCards =
                                GiftCardManager.getInstance().getGiftCards()
                            value = Resource.Success(status, data)
                        }

                        override fun error(throwable: Throwable) {
                            value = Resource.Error(throwable)
                        }
                    })
            }
        }

    /**
     * Works like giftCardsLiveData but publishes no Loading state, so the value stays null until
     * the balance call returns.
     */
    fun balanceLiveData(card: GiftCard?): MutableLiveData<Resource<Any?>> =
        object : MutableLiveData<Resource<Any?>>() {
            override fun onActive() {
                super.onActive()
                GiftCardManager.getInstance()
                    .retrieveGiftCardBalance(card, object : ApiCallback<String> {
                        override fun complete(status: Int, data: String?) {
                            value = Resource.Success(status, data)
                        }

                        override fun error(throwable: Throwable) {
                            value = Resource.Error(throwable)
                        }
                    })
            }
        }

    private val liveDataFactory = GiftCardLiveDataFactory()
    private val addCardResult = MutableLiveData<Event<Boolean>>()
    private val errorResult = MutableLiveData<Event<Throwable>>()
    private val deleteCardResult = MutableLiveData<Event<Boolean>>()
    private val updateCardResult = MutableLiveData<Event<Boolean>>()
    val cardSummary = MutableLiveData<Event<Boolean>>()
    private val hasCardsFlag = MutableLiveData<Boolean>()

    private val selectedCard = MutableLiveData<GiftCard>()
    /**
     * Set by callers through setPendingSelection and cleared at the end of refreshLowBalance.
     */
    private var pendingSelection = false
    private var pendingCard = MutableLiveData<GiftCard>()
    private val lowBalance = MutableLiveData<Boolean>()

    fun getAddCardResult() = addCardResult

    fun getErrorResult() = errorResult

    fun getDeleteCardResult() = deleteCardResult

    fun getUpdateCardResult() = updateCardResult

    fun getHasCardsFlag() = hasCardsFlag

    fun setPendingSelection(pending: Boolean) {
        pendingSelection = pending
    }
    fun isPendingSelection() = pendingSelection

    fun getSelectedCard() = selectedCard
    fun getPendingCard() = pendingCard

    fun getLowBalance() = lowBalance

    /**
     * Starts as true, so observers see cards as present until something changes it.
     */
    private val hasCards = MediatorLiveData<Boolean>().apply {
        value = true
    }

    fun getHasCards() = hasCards

    /**
     * Starts as true and turns false once setSelectedCardNumber resolves a card by its number.
     */
    private val addingCard = MutableLiveData<Boolean>().apply {
        value = true
    }
    private val defaultCard = MutableLiveData<GiftCard>()

    fun getAddingCard() = addingCard

    fun getDefaultCard() = defaultCard

    /**
     * Recomputed only when selectedCard emits, and it counts the store's list instead of looking
     * at the emitted card, so a change to the list alone does not update it.
     */
    private val hasSingleCard: LiveData<Boolean> = selectedCard.map {
        getCards().size == 1
    }

    fun getHasSingleCard() = hasSingleCard

    private val balanceText: LiveData<CharSequence> = selectedCard.map {
        GiftCardUtils.formatBalance(it).toString()
    }

    fun getBalanceText() = balanceText

    private val cardNumberText: LiveData<CharSequence> = selectedCard.map {
        buildCardNumberText(it)
    }

    fun getCardNumberText() = cardNumberText

    private fun buildCardNumberText(card: GiftCard?): CharSequence {
        return GiftCardUtils.buildCardNumber(card, DunkinApplication.appContext)
    }

    private val defaultCardFlag: LiveData<Boolean> = selectedCard.map {
        hasDefaultCardLinked(it)
    }

    fun getDefaultCardFlag() = defaultCardFlag

    /**
     * True only when the card has an id and GiftCardManager finds that id; a card held only in
     * GiftCardStore gives false.
     */
    private fun hasDefaultCardLinked(card: GiftCard?): Boolean {
        return card?.cardId != null && GiftCardManager.getInstance().getGiftCardById(card.cardId) != null
    }

    private val cardTitleText: LiveData<CharSequence> = selectedCard.map {
        buildCardTitleText(it)
    }

    fun getCardTitleText() = cardTitleText

    private fun buildCardTitleText(card: GiftCard?): CharSequence {
        return GiftCardUtils.buildCardTitle(card, DunkinApplication.appContext)
    }

    private val primaryCardFlag: LiveData<Boolean> = selectedCard.map {
        isDefaultCard(it)
    }

    fun getPrimaryCardFlag() = primaryCardFlag

    private fun isDefaultCard(card: GiftCard?): Boolean {
        return card?.isDefault == true
    }

    private val defaultCardUsable: LiveData<Boolean> = selectedCard.map {
        isDefaultUsable(it)
    }

    fun getDefaultCardUsable() = defaultCardUsable

    /**
     * Needs both the card's own default flag and GiftCardUtils.isGiftCardDefault(), which takes no
     * card and so gives the same answer for every card.
     */
    private fun isDefaultUsable(card: GiftCard?): Boolean {
        return card?.isDefault == true && GiftCardUtils.isGiftCardDefault()
    }

    private val cardActiveFlag: LiveData<Boolean> = selectedCard.map {
        isCardActive(it)
    }

    fun getCardActiveFlag() = cardActiveFlag

    private fun isCardActive(card: GiftCard?): Boolean {
        return GiftCardUtils.isCardActive(card)
    }

    /**
     * Order matters here. The default card is published first, then the selection is resolved
     * against the fresh list and low balance is computed from it. Only after that is a blank
     * GiftCard put in when nothing is selected, so a blank card placed in this call never feeds
     * this call's low-balance check. Example: two cards and no prior selection leave the selection
     * null, skip the low-balance update and end with a blank card selected.
     */
    fun refreshLowBalance() {
        loadCards()
        selectDefaultCard()
        updateLowBalance()
        clearDefaultCard()
        resetPendingSelection()
    }

    private fun resetPendingSelection() {
        pendingSelection = false
    }

    /**
     * Sets defaultCard only when some card is default, otherwise the previous value is left in
     * place; if several cards are flagged, find takes the first.
     */
    private fun loadCards() {
        val cards = getCards()
        if(!cards.isEmpty()) {
            val defaultCard = cards.find { it.isDefault }
            if(defaultCard != null) {
                this.defaultCard.value = defaultCard!!
            }
        }
    }

    /**
     * A lone card is always selected. Otherwise the current selection is looked up again by its
     * number, which swaps in the matching object from the fresh list, or leaves the selection
     * unchanged when no unique match exists.
     */
    private fun selectDefaultCard() {
        val cards = getCards()
        if(cards.size == 1) {
            selectedCard.value = cards[0]
        }
        else {
            val selected = selectedCard.value
            val cardNumber = selected?.cardNumber
            setSelectedCardNumber(cardNumber)
        }
    }

    private fun clearDefaultCard() {
        if(selectedCard.value == null) {
            selectedCard.value = GiftCard()
        }
    }

    /**
     * Example: a limit of 10 and a default card with balance 4.5 give true, while a balance of 10
     * gives false because equal is not below the limit. A non-default card always gives false, and
     * with nothing selected the previous value is kept.
     */
    fun updateLowBalance() {
        val lowBalanceLimit = DunkinSettingsManager.getInstance().ddCardLowBalanceAmount
        val card = selectedCard.value
        if(card != null) {
            lowBalance.value = card.isDefault && lowBalanceLimit.compareTo(card.balance) > 0
        }
    }

    fun getCards(): List<GiftCard> {
        val store = GiftCardStore.getInstance()
        return store.giftCards
    }

    fun setSelectedCardNumber(cardNumber: String?) {
        // Null or empty numbers are ignored, as is a number that matches zero or several cards;
        // only a unique match changes the selection and ends adding mode.
        if(cardNumber != null && cardNumber.isNotEmpty()) {
            val gc = findCardByNumber(cardNumber)
            if(gc != null) {
                selectedCard.value = gc!!
                addingCard.value = false
            }
        }
    }

    fun getSortedCards(): List<GiftCard> {
        // Default cards come first, and filter keeps list order within each group, so [A, B*, C]
        // with B default becomes [B*, A, C].
        return getCards().filter { it.isDefault }.plus(getCards().filter { !it.isDefault })
    }

    fun findCardByNumber(cardNumber: String?): GiftCard? {
        // singleOrNull returns null when no card, or more than one card, has this number.
        return getCards().singleOrNull { it.cardNumber == cardNumber }
    }

    fun findCardById(cardId: String?): GiftCard? {
        // A null id matches a card whose id is null, again only when exactly one such card exists.
        return getCards().singleOrNull { it.cardId == cardId }
    }

    fun createCombinedGiftCards(source: GiftCard?, destination: GiftCard?): MutableLiveData<Resource<Any>>? {

        // Returns null unless both cards have ids; the request carries the source id plus a list
        // holding only the destination id.
        val sourceId = source?.cardId
        val destId = destination?.cardId
        if (sourceId != null && destId != null) {
            val sourceCards = ArrayList<String>().apply {
                add(destId)
            }
            val request = CombineRequest(sourceId, sourceCards)
            return liveDataFactory.createCombinedGiftCardsLiveData(request)
        }

        return null
    }

    fun bindCardLiveData() {
        liveDataFactory.refreshGiftCardBalance(selectedCard, hasCardsFlag)
    }

    fun createCardPair(card: GiftCard, change: GiftCardDetails): MutableLiveData<Resource<Any>> {
        return liveDataFactory.createUpdateGiftCardLiveData(card, change)
    }

    fun createRemovalLiveData(card: GiftCard) : MutableLiveData<Resource<Any>> {
        return liveDataFactory.createDeleteGiftCardLiveData(card)
    }

    fun createUpdateLiveData(card: GiftCard) : MutableLiveData<Resource<Any>> {
        return liveDataFactory.createActivateGiftCardLiveData(card)
    }

    fun createDefaultLiveData() : MutableLiveData<Resource<Any>> {
        return liveDataFactory.createGiftCardsLiveData()
    }

    /**
     * Builds a wallet request for one card and sends it through a client set to the light theme
     * and production environment; the returned task may still need resolving by the caller before
     * the pass is saved.
     */
    fun addGiftCard(activity: Activity, card: GiftCard): Task<AutoResolvableVoidResult> {
        val giftCardWalletObject = buildGiftCardObject(activity, card)

        val createWalletObjectsRequest = CreateWalletObjectsRequest.newBuilder()
            .setGiftCardWalletObject(giftCardWalletObject)
            .build()

        // Instantiate a WalletObjectsClient and use it to insert the GiftCard object
        val walletObjectsClient = Wallet.getWalletObjectsClient(activity, Wallet.WalletOptions.Builder().setTheme(WalletConstants.THEME_LIGHT).setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION).build())

        return walletObjectsClient.createWalletObjects(createWalletObjectsRequest)
    }

    private fun buildGiftCardObject(activity: Activity, card: GiftCard): GiftCardWalletObject {
        val textModule = ArrayList<TextModuleData>().apply {
            val textHeader = activity.getString(R.string.textModuleHeader)
            val textBody = activity.getString(R.string.textModuleBody)
            add(TextModuleData(textHeader, textBody))
        }

        // The card number must be present, since !! throws otherwise, and must have at least four
        // characters, since the alternate barcode text takes its last four; a number ending in
        // 1234 puts 1234 into the formatted string.
        val cardNumber = card.cardNumber!!
        val barcodeAltText = String.format(activity.getString(R.string.dunkinCardNum), cardNumber?.substring(cardNumber!!.length - 4))
        // The balance is sent in micros, so 25.5 becomes 25,500,000, and a missing as-of date sets
        // the update time to now. The same large image URL fills both the URI and its description.
        return GiftCardWalletObject.newBuilder()
            .setId("YOUR_ISSUER_ID.${card.cardId}")
            .setClassId("YOUR_ISSUER_ID.YOUR_GIFT_CARD_CLASS_ID")
            .setState(1)
            .setCardNumber(card.cardNumber)
            .setTitle(activity.getString(R.string.dunkinDonutsGiftCard))
            .setBalanceMicros((card.balance * 1000000).toLong())
            .setBalanceCurrencyCode("USD")
            .setBalanceUpdateTime(card.availableBalance?.asOfDate?.time ?: System.currentTimeMillis())
            .setCardIdentifier("Identifier")
            .setIssuerName(activity.getString(R.string.dunkinDonuts))
            .setBarcodeType("qrCode")
            .setBarcodeValue(card.cardNumber)
            .setBarcodeAlternateText(barcodeAltText)
            .setBarcodeLabel(activity.getString(R.string.scan_pay))
            .addTextModulesData(textModule)
            .addImageModuleDataMainImageUri(UriData(card.cardDetails?.getLargeImageUrl(activity), card.cardDetails?.getLargeImageUrl(activity)))
            .build()
    }

    /** The id of the selected card, or null when none is selected. */
    fun getSelectedCardId(): String? = selectedCardId

    /** Loads the user's gift cards; the state goes from loading to done or failed. */
    fun loadGiftCards(): LiveData<common.ResultState<Any>> =
        giftCardsLiveData().map { resource ->
            when (resource) {
                is Resource.Loading -> common.ResultState.Loading
                is Resource.Success -> common.ResultState.Success<Any>(resource.data)
                is Resource.Error -> common.ResultState.Error(resource.throwable)
                is Resource.Failure -> common.ResultState.Error(resource.throwable)
            }
        }

    /** The time of day the card's balance was last synced. */
    fun formatCardTime(card: GiftCard?): String =
        java.text.SimpleDateFormat("h:mm a", java.util.Locale.US).format(cardDate(card))

    /** True when the card's balance is older than the refresh timeout. */
    fun needsBalanceRefresh(card: GiftCard?): Boolean = isBalanceStale(card)

    /** Fetches the card's balance again. */
    @Suppress("UNCHECKED_CAST")
    fun fetchBalance(card: GiftCard?): LiveData<Resource<Any>> =
        balanceLiveData(card) as LiveData<Resource<Any>>
}
