package o

import app.ApiClient
import app.PaymentMethod
import app.VaultService
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.sdk.hpp.HppVaultCard
import com.ixverix.android.sdk.hpp.HppVaultCardDelete
import com.ixverix.android.sdk.payment.Address
import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment
import com.ixverix.android.sdk.payment.giftcard.CardDesignModel
import com.ixverix.android.sdk.payment.giftcard.GiftCard
import com.ixverix.android.sdk.payment.giftcard.egift.EGiftCard
import com.ixverix.android.sdk.payment.giftcard.egift.EGiftRecipient
import common.ApiCallback
import common.ApiErrorParser
import common.CreditCard
import common.GiftCardManager
import common.PurchaseGiftCardRequest
import common.UnauthorizedException
import core.SdkClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar
import java.util.Date

/**
 * The user's ways to pay: saved credit cards (the vault), gift cards (kept by GiftCardManager),
 * gift cards bought as a guest, sent eGifts and their recipients, and the payment selected for
 * checkout. Loads and changes them through VaultService and GiftCardApi at the API base URL of
 * the settings. Headers set with [headers] (session id, user IP) go with every call until they
 * are set back to null. The lists and the last payment live in PaymentCache, whose instance is
 * this one.
 */
class PaymentManager private constructor() : PaymentCache() {

    /** Extra headers for the next calls; callers set them before a call and null after it. */
    var headers: HashMap<String, String>? = null

    /** The payment chosen for checkout; when none was chosen, the one used last. */
    var selectedPayment: PaymentMethod? = null
        get() = field ?: lastPayment?.let { toPaymentMethod(it) }

    /** Gift cards bought without an account; first read from the settings, where buyers keep them. */
    val guestGiftCards: MutableList<GiftCard> by lazy {
        ArrayList(DunkinSettingsManager.getInstance().guestDDCards)
    }

    /** The eGifts the user sent, as last loaded. */
    var sentEGifts: List<EGiftCard> = ArrayList()
        private set

    /** The eGifts the user received, as last loaded. */
    var receivedEGifts: List<EGiftCard> = ArrayList()
        private set

    /** The sent eGifts as the gift history lists them (same JSON, read as common.EGift), as last loaded. */
    var sentEGiftHistory: List<common.EGift> = ArrayList()
        private set

    /** When the eGifts were last loaded (0: never). */
    private var eGiftsRetrievedTimestamp = 0L

    /** True when the eGifts were never loaded or were loaded more than five minutes ago. */
    val isEGiftsStale: Boolean
        get() = System.currentTimeMillis() - eGiftsRetrievedTimestamp > EGIFT_RECIPIENTS_TTL

    /** The people the user sent eGifts to, as last loaded. */
    var eGiftRecipients: List<EGiftRecipient> = ArrayList()
        private set

    /** When [eGiftRecipients] was last loaded (0: never). */
    private var eGiftRecipientsRetrievedTimestamp = 0L

    /** True when the recipients were never loaded or were loaded more than five minutes ago. */
    val isEGiftRecipientsStale: Boolean
        get() = System.currentTimeMillis() - eGiftRecipientsRetrievedTimestamp > EGIFT_RECIPIENTS_TTL

    /** The vault cards behind [getCreditCards], by card id (their delete request needs more). */
    private val vaultCards = HashMap<String, HppVaultCard>()

    private val gson = Gson()

    // --- lists

    /** The saved credit cards; empty until loaded. */
    override fun getCreditCards(): MutableList<CreditCardPayment> = super.getCreditCards() ?: ArrayList()

    /** The saved credit cards as the hosted payment screens list them. */
    fun getSavedCards(): List<common.CreditCard> = getCreditCards().mapNotNull { common.CreditCard.of(it) }

    /** The saved cards as the vault sent them (with their processor ids), in the list's order. */
    fun getVaultCards(): List<HppVaultCard> = getCreditCards().mapNotNull { card -> card.creditCardId?.let { vaultCards[it] } }

    /** The user's wallet: the saved credit cards as payment methods. */
    fun getPaymentMethods(): List<PaymentMethod> = getCreditCards().map { PaymentMethod(it) }

    /** The user's gift cards: the live list of GiftCardManager. */
    override fun getGiftCards(): MutableList<GiftCard> = GiftCardManager.getInstance().giftCards

    override fun setGiftCards(giftCards: MutableList<GiftCard>?) {
        super.setGiftCards(giftCards)
        GiftCardManager.getInstance().setGiftCards(giftCards)
    }

    override fun isGiftCardsStale(): Boolean = GiftCardManager.getInstance().isGiftCardsStale

    /** The user's gift cards followed by the guest's. */
    fun getCombinedGiftCards(): List<GiftCard> = ArrayList<GiftCard>(getGiftCards()).apply { addAll(guestGiftCards) }

    /** Replaces the guest's gift cards held here (the settings keep their own copy). */
    fun setGuestGiftCards(cards: List<GiftCard>?) {
        guestGiftCards.clear()
        cards?.let { guestGiftCards.addAll(it) }
    }

    /** Adds a physical card to the user's account (see GiftCardManager.registerGiftCard); the answer is the new card. */
    fun registerPhysicalGiftCard(isFirstCard: Boolean, request: RegisterCardRequest, callback: ApiCallback<in String>?) =
        GiftCardManager.getInstance().registerGiftCard(isFirstCard, request, callback)

    // --- credit cards

    /** Loads the saved cards and replaces the list; the callback gets the cards. */
    fun retrieveCreditCards(callback: ApiCallback<Any?>?) = retrieveCreditCards(Reply.of(callback))

    fun retrieveCreditCards(callback: ServiceCallback<Any?>?) = retrieveCreditCards(Reply.of(callback))

    private fun retrieveCreditCards(reply: Reply) {
        val api = service(VaultService::class.java, reply) ?: return
        api.getCards().enqueue(handler(reply) { body ->
            val cards = ArrayList<CreditCardPayment>()
            vaultCards.clear()
            body?.forEach { vault ->
                vault.cardId?.let { vaultCards[it] = vault }
                cards.add(toCreditCard(vault))
            }
            setCreditCards(cards)
            cards
        })
    }

    /** Saves a new card; the callback gets the saved card as JSON, with its creditCardId. */
    fun addCreditCard(card: CreditCardPayment, callback: ServiceCallback<Any?>?) {
        val reply = Reply.of(callback)
        val api = service(VaultService::class.java, reply) ?: return
        api.addCard(toVaultCard(card, true)).enqueue(handler(reply) { saved ->
            // the list is stale now: the next screen loads it again
            setCreditCards(null)
            val json = gson.toJsonTree(saved ?: HppVaultCard()).asJsonObject
            json.addProperty("creditCardId", saved?.cardId)
            json.toString()
        })
    }

    /** Sends the card's new name, expiry, billing address and default flag. */
    fun updateCreditCard(card: CreditCardPayment, callback: ServiceCallback<Any?>?) {
        val reply = Reply.of(callback)
        val id = card.creditCardId
        if (id.isNullOrEmpty()) {
            reply.fail(IllegalArgumentException("Invalid credit card id"))
            return
        }
        val api = service(VaultService::class.java, reply) ?: return
        api.updateCard(id, toVaultCard(card, false)).enqueue(handler(reply) { it })
    }

    /** Removes the card from the vault and from the list. */
    fun removeCreditCard(card: CreditCardPayment, callback: ServiceCallback<Any?>?) {
        val reply = Reply.of(callback)
        val id = card.creditCardId
        if (id.isNullOrEmpty()) {
            reply.fail(IllegalArgumentException("Invalid credit card id"))
            return
        }
        val api = service(VaultService::class.java, reply) ?: return
        val fdCardId = vaultCards[id]?.fdCardId ?: id
        api.deleteCard(id, HppVaultCardDelete(fdCardId)).enqueue(handler(reply) { result ->
            vaultCards.remove(id)
            super.getCreditCards()?.removeAll { it.creditCardId == id }
            result
        })
    }

    /**
     * Checks a card that is not saved (a guest's card) before it is used: a card number that
     * passes the Luhn check and an expiry that has not passed. Charging it is left to the order.
     */
    fun validateCreditCard(card: CreditCardPayment, callback: ServiceCallback<Any?>?) {
        val reply = Reply.of(callback)
        val digits = card.cardNumber?.filter { it.isDigit() } ?: ""
        if (digits.length < 12 || !luhn(digits)) {
            reply.fail(IllegalArgumentException("The card number is not valid"))
            return
        }
        val expiration = card.expiration
        if (expiration != null) {
            val end = Calendar.getInstance().apply {
                time = expiration
                set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
                set(Calendar.HOUR_OF_DAY, getActualMaximum(Calendar.HOUR_OF_DAY))
                set(Calendar.MINUTE, getActualMaximum(Calendar.MINUTE))
                set(Calendar.SECOND, getActualMaximum(Calendar.SECOND))
                set(Calendar.MILLISECOND, getActualMaximum(Calendar.MILLISECOND))
            }
            if (end.time.before(Date())) {
                reply.fail(IllegalArgumentException("This card has expired"))
                return
            }
        }
        reply.ok(200, card)
    }

    // --- gift cards

    /** Loads the user's gift cards into GiftCardManager; the callback gets the raw body. */
    fun retrieveGiftCards(callback: ServiceCallback<Any?>?) {
        val reply = Reply.of(callback)
        GiftCardManager.getInstance().retrieveGiftCards(object : ApiCallback<String> {
            override fun complete(code: Int, result: String?) = reply.ok(code, result)
            override fun error(error: Throwable) = reply.fail(error)
        })
    }

    /** Sets the user's default payment type (gift card, vault card, Google Pay); the callback gets true when done. */
    fun setDefaultPaymentType(request: app.DefaultPaymentRequest, callback: ApiCallback<Any?>?) {
        val reply = Reply.of(callback)
        val api = service(VaultService::class.java, reply) ?: return
        api.setDefaultPaymentType(request).enqueue(handler(reply) { it })
    }

    fun retrieveGiftCards(callback: ApiCallback<Any?>?) {
        GiftCardManager.getInstance().retrieveGiftCards(callback)
    }

    /** The user's or the guest's gift card with this id, or null. */
    fun getCombinedGiftCardById(id: String?): GiftCard? {
        if (id == null) return null
        return giftCards.firstOrNull { it?.cardId == id } ?: guestGiftCards.firstOrNull { it.cardId == id }
    }

    /**
     * Loads the real-time balance of a card; a guest's card is replaced in [guestGiftCards], a
     * user's in the gift cards.
     */
    fun retrieveGiftCardBalance(guest: Boolean, giftCard: GiftCard?, callback: ApiCallback<Any?>?) {
        val reply = Reply.of(callback)
        if (!guest) {
            GiftCardManager.getInstance().retrieveGiftCardBalance(giftCard, callback)
            return
        }
        val id = giftCard?.cardId
        if (id.isNullOrEmpty()) {
            reply.fail(IllegalArgumentException("Invalid gift card"))
            return
        }
        val api = service(GiftCardApi::class.java, reply) ?: return
        api.getGiftCardBalance(id).enqueue(handler(reply) { text ->
            val json = text?.let { JsonParser.parseString(it) }
            if (json != null && json.isJsonObject) {
                val card = gson.fromJson(json, GiftCard::class.java)
                val index = guestGiftCards.indexOfFirst { it.cardId == id }
                if (card != null && index >= 0) guestGiftCards[index] = card
            }
            text
        })
    }

    /**
     * Buys a gift card with the request's amount, payment and design; the callback gets the new
     * card as JSON. A guest's card is kept in [guestGiftCards], a user's goes into the gift cards.
     */
    fun purchaseGiftCard(guest: Boolean, request: PurchaseGiftCardRequest, callback: ApiCallback<Any?>?) {
        val reply = Reply.of(callback)
        val api = service(GiftCardApi::class.java, reply) ?: return
        val giftCardRequest = request.giftCardRequest
        val model = JsonObject()
        val load = JsonObject()
        load.addProperty("amount", giftCardRequest?.amount ?: 0.0)
        load.addProperty("currency", giftCardRequest?.currency)
        model.add("loadAmount", load)
        giftCardRequest?.payment?.let { model.add("checkoutDetails", gson.toJsonTree(it)) }
        (request.design as? CardDesignModel)?.let { model.addProperty("cardDesignId", it.cardDesignId) }
        model.addProperty("setUserDefaultGiftCard", giftCardRequest?.isFirstCard == true)
        val body = JsonObject()
        body.add("provisionModel", model)
        api.purchaseGiftCard(body.toString()).enqueue(handler(reply) { text ->
            val json = text?.let { JsonParser.parseString(it) }
            if (json != null && json.isJsonObject) {
                if (guest) {
                    gson.fromJson(json, GiftCard::class.java)?.let { guestGiftCards.add(it) }
                } else {
                    GiftCardManager.getInstance().purchaseGiftCardComplete(json.asJsonObject)
                }
            }
            text
        })
    }

    /**
     * Buys a gift card with a request body the hosted payment screens built (a provisionModel);
     * the callback gets the new card as JSON.
     */
    fun purchaseGiftCard(body: String, callback: ApiCallback<Any?>?) {
        val reply = Reply.of(callback)
        val api = service(GiftCardApi::class.java, reply) ?: return
        api.purchaseGiftCard(body).enqueue(handler(reply) { text: String? -> text })
    }

    /** Loads value onto the card with a request body (loadAmount, checkoutDetails); the callback gets the card as JSON. */
    fun reloadGiftCard(cardId: String, body: String, callback: ApiCallback<Any?>?) {
        val reply = Reply.of(callback)
        val api = service(GiftCardApi::class.java, reply) ?: return
        api.createTransaction(cardId, body).enqueue(handler(reply) { text: String? -> text })
    }

    /** Saves the card's auto-reload settings (the request body); the callback gets the card as JSON. */
    fun updateAutoReload(cardId: String, body: String, callback: ApiCallback<Any?>?) {
        val reply = Reply.of(callback)
        val api = service(GiftCardApi::class.java, reply) ?: return
        api.updateAutoReload(cardId, body).enqueue(handler(reply) { text: String? -> text })
    }

    // --- eGifts

    /** Sends an eGift (the request is sent as its JSON); the callback gets the raw body. */
    fun sendEGift(isGuest: Boolean, request: Any, callback: ApiCallback<Any?>?) {
        val reply = Reply.of(callback)
        val api = service(GiftCardApi::class.java, reply) ?: return
        api.sendGift(gson.toJson(request)).enqueue(handler(reply) { text ->
            if (!isGuest) {
                // the sender's card paid for it when it was a gift card
                GiftCardManager.getInstance().giftCardsRetrievedTimestamp = 0
            }
            text
        })
    }

    /** Sends the eGift again to the recipient it now names (the eGift is the body); the callback gets the raw body. */
    fun resendEGift(eGift: common.EGift, callback: ApiCallback<Any?>?) {
        val reply = Reply.of(callback)
        val id = eGift.id
        if (id.isNullOrEmpty()) {
            reply.fail(IllegalArgumentException("Invalid eGift id"))
            return
        }
        val api = service(GiftCardApi::class.java, reply) ?: return
        api.resendGifting(id, gson.toJson(eGift)).enqueue(handler(reply) { text: String? -> text })
    }

    /** The sent (else the received) eGift of that id, with its recipient; null when neither list has it. */
    fun getEGiftById(id: String?): common.EGift? {
        val card = sentEGifts.firstOrNull { it.giftId == id } ?: receivedEGifts.firstOrNull { it.giftId == id } ?: return null
        return common.EGift().apply {
            this.id = card.giftId
            recipientName = card.recipientName
            recipientEmail = card.recipientEmail
            recipientPhone = card.recipientSmsNumber
        }
    }

    /** Loads the eGifts the user sent and received. */
    fun retrieveEGifts(callback: ApiCallback<Any?>?) {
        val reply = Reply.of(callback)
        val api = service(GiftCardApi::class.java, reply) ?: return
        api.getGifts().enqueue(handler(reply) { text ->
            val json = text?.let { JsonParser.parseString(it) }
            if (json != null && json.isJsonObject) {
                sentEGifts = giftList(json.asJsonObject.get("sentGiftCards"))
                receivedEGifts = giftList(json.asJsonObject.get("receivedGiftCards"))
                sentEGiftHistory = giftList(json.asJsonObject.get("sentGiftCards"), object : TypeToken<List<common.EGift>>() {})
                eGiftsRetrievedTimestamp = System.currentTimeMillis()
            }
            text
        })
    }

    /** Loads up to [limit] people the user sent eGifts to, latest first. */
    fun retrieveEgiftRecipients(limit: Int, callback: ApiCallback<Any?>?) {
        val reply = Reply.of(callback)
        val api = service(GiftCardApi::class.java, reply) ?: return
        api.getRecipients(limit).enqueue(handler(reply) { text ->
            val json = text?.let { JsonParser.parseString(it) }
            if (json != null && json.isJsonArray) {
                eGiftRecipients = gson.fromJson(json, object : TypeToken<List<EGiftRecipient>>() {}.type)
                eGiftRecipientsRetrievedTimestamp = System.currentTimeMillis()
            }
            text
        })
    }

    private fun giftList(element: JsonElement?): List<EGiftCard> =
        giftList(element, object : TypeToken<List<EGiftCard>>() {})

    private fun <T> giftList(element: JsonElement?, type: TypeToken<List<T>>): List<T> {
        val data: JsonArray? = when {
            element == null || element.isJsonNull -> null
            element.isJsonArray -> element.asJsonArray
            element.isJsonObject -> element.asJsonObject.getAsJsonArray("data")
            else -> null
        }
        if (data == null) return ArrayList()
        return gson.fromJson(data, type.type)
    }

    // --- conversion

    private fun toCreditCard(vault: HppVaultCard): CreditCardPayment {
        val card = CreditCard()
        card.creditCardId = vault.cardId
        card.cardNumber = vault.cardNumber
        card.cardType = vault.cardType
        card.nameOnCard = vault.nameOnCard
        card.usersDefaultCard = vault.primary == true
        val month = vault.expMonth
        val year = vault.expYear
        if (month != null && year != null) {
            card.expiration = Calendar.getInstance().apply {
                clear()
                set(if (year < 100) year + 2000 else year, month - 1, 1)
            }.time
        }
        vault.address?.let { address ->
            val billing = Address()
            billing.line1 = address.line1
            billing.line2 = address.line2
            billing.city = address.city
            billing.state = address.state
            billing.postalCode = address.postalCode
            card.billingAddress = billing
            card.postalCode = address.postalCode
        }
        val token = vault.vaultTokenDetails?.let { gson.toJsonTree(it) }
        if (token != null && token.isJsonObject) {
            token.asJsonObject.get("TokenId")?.takeIf { it.isJsonPrimitive }?.let { card.token = it.asString }
        }
        card.cardIssuer = vault.cardType
        return card
    }

    /** The vault form of a card; a new card carries its number and security code. */
    private fun toVaultCard(card: CreditCardPayment, isNew: Boolean): HppVaultCard {
        val vault = HppVaultCard()
        vault.cardId = card.creditCardId
        vault.fdCardId = card.creditCardId?.let { vaultCards[it]?.fdCardId }
        vault.cardType = card.cardType
        vault.nameOnCard = card.nameOnCard
        vault.primary = card.isUsersDefaultCard
        card.expiration?.let {
            val calendar = Calendar.getInstance().apply { time = it }
            vault.expMonth = calendar.get(Calendar.MONTH) + 1
            vault.expYear = calendar.get(Calendar.YEAR)
        }
        card.billingAddress?.let {
            val address = app.Address()
            address.line1 = it.line1
            address.line2 = it.line2
            address.city = it.city
            address.setStateCode(it.state)
            address.postalCode = it.postalCode ?: card.postalCode
            vault.address = address
        }
        if (isNew) {
            vault.cardNumber = card.cardNumber
            vault.cardSecurityCode = card.cvv
        }
        return vault
    }

    fun toPaymentMethod(payment: PaymentWrapper): PaymentMethod? = when (payment.kind) {
        PaymentWrapper.PaymentKind.GiftCard -> payment.giftCard?.let { PaymentMethod(it) }
        PaymentWrapper.PaymentKind.CreditCard -> payment.creditCard?.let { PaymentMethod(it) }
        PaymentWrapper.PaymentKind.GooglePay -> PaymentMethod().apply { type = PaymentMethod.Type.GooglePay }
    }

    private fun luhn(digits: String): Boolean {
        var sum = 0
        var double = false
        for (i in digits.length - 1 downTo 0) {
            var d = digits[i] - '0'
            if (double) {
                d *= 2
                if (d > 9) d -= 9
            }
            sum += d
            double = !double
        }
        return sum % 10 == 0
    }

    // --- calls

    /**
     * A service at the API base URL on the signed-in connection, with [headers] added when set;
     * null (and the reply told) when no base URL is set.
     */
    private fun <S> service(type: Class<S>, reply: Reply): S? {
        var baseUrl = DunkinSettingsManager.getInstance().apiBaseUrl
        if (baseUrl.isNullOrEmpty()) {
            reply.fail(IllegalStateException("No API base URL is set"))
            return null
        }
        val extra = headers
        val connection = SdkClient.getInstance().defaultHeaderManager
        if (extra.isNullOrEmpty()) {
            return connection.createService(type)
        }
        if (!baseUrl.endsWith("/")) baseUrl += "/"
        val all = HashMap(connection.headers)
        all.putAll(extra)
        val client = ApiClient()
        client.addHeaders(all)
        client.addHeaderInterceptor()
        return client.createService(baseUrl, type)
    }

    /**
     * Hands a response to the reply: a successful body through [hook] (what it returns goes to
     * complete), 401 as an UnauthorizedException, any other status as the error its body tells.
     */
    private fun <T> handler(reply: Reply, hook: (T?) -> Any?): Callback<T> = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            // Answers reach the screens on the main thread, as the app's other Retrofit callbacks hand them on.
            if (ApiCallAdapter.onMainThread { onResponse(call, response) }) return
            if (!response.isSuccessful) {
                reply.fail(
                    if (response.code() == 401) UnauthorizedException("HTTP 401")
                    else ApiErrorParser.parse(ApiErrorParser.parse(response), null)
                )
                return
            }
            val result = try {
                hook(response.body())
            } catch (e: RuntimeException) {
                reply.fail(e)
                return
            }
            reply.ok(response.code(), result)
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            if (ApiCallAdapter.onMainThread { onFailure(call, t) }) return
            reply.fail(t)
        }
    }

    /** Either kind of caller's callback. */
    private class Reply(
        val ok: (Int, Any?) -> Unit,
        val fail: (Throwable) -> Unit
    ) {
        fun ok(code: Int, result: Any?) = ok.invoke(code, result)
        fun fail(error: Throwable) = fail.invoke(error)

        companion object {
            fun of(callback: ApiCallback<Any?>?) =
                Reply({ code, result -> callback?.complete(code, result) }, { callback?.error(it) })

            fun of(callback: ServiceCallback<Any?>?) =
                Reply({ code, result -> callback?.complete(code, result) }, { callback?.error(it) })
        }
    }

    companion object {
        private const val EGIFT_RECIPIENTS_TTL = 5 * 60 * 1000L
        private val INSTANCE = PaymentManager()

        @JvmStatic
        fun getInstance(): PaymentManager = INSTANCE
    }
}
