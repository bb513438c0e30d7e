/*
 * Picks the payment method for the widget's reorder and publishes it in availableCard, paymentType
 * and payment, which every handler sets together or clears together. fetchGiftCards tries gift
 * cards first, loading them from the server when the cached list is empty. With no gift card it
 * moves to fetchCreditCards, which loads HPP vault cards only while its list is empty. When that
 * load yields no cards it returns to fetchGiftCards with postCreditCardUnavailable set, so a
 * second miss ends in the no_payment_method error instead of looping. Results reach the caller
 * through HandleActionInterface: hideProgressBar("order") on success, or showError with a key such
 * as low_balance or backend_error.
 */
package com.quadadex.sdk.reorderWidget.managers

import android.content.Context
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.quadadex.sdk.reorderWidget.data.PaymentWrapper
import com.quadadex.sdk.reorderWidget.interfaces.HandleActionInterface
import com.google.android.gms.common.util.CollectionUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import java.io.IOException
import common.AppConfig
import o.BaseManager
import o.PaymentManager
import com.ixverix.android.sdk.hpp.HppVaultCard
import com.ixverix.android.sdk.payment.giftcard.GiftCard
import common.GiftCardManager
import payment.HppViewModel
import common.Logger
import common.ResponseCallback
import shared.VaultCard

object DunkinWidgetPaymentManager : BaseManager() {

    private const val PAYMENT_TYPE_GIFT_CARD = "Gift Card"
    const val PAYMENT_TYPE_HPP_VAULT_CARD = "HPP Vault CArd"
    /**
     * Label of the chosen card for display, such as "Acme Card ...1234" or " ...1234"; empty when
     * nothing is chosen.
     */
    var availableCard= ""
    /**
     * One of the two PAYMENT_TYPE constants, or empty when no card is chosen.
     */
    var paymentType= ""
    var payment: PaymentWrapper?= null

    /** The user's gift cards: the live list the app keeps in PaymentManager (backed by GiftCardManager). */
    private var giftCards: MutableList<GiftCard>
        get() = PaymentManager.getInstance().getGiftCards()
        set(value) = PaymentManager.getInstance().setGiftCards(value)

    /** The vault cards last loaded for the widget, and when they were loaded (0: never). */
    private var vaultCards: List<VaultCard> = ArrayList()
    private var vaultCardsRetrievedAt = 0L

    /** Loads the user's gift cards into the live list; the callback gets the raw JSON body. */
    private fun retrieveGiftCards(callback: ResponseCallback<Any?>) {
        PaymentManager.getInstance().retrieveGiftCards(callback)
    }

    // Prefers the card marked as default, otherwise the first one
    private val defaultGCard: GiftCard?
        get() {
            if (!CollectionUtils.isEmpty(giftCards)) {

                for (gCard in giftCards) {
                    if (gCard.isDefault) {
                        return gCard
                    }
                }
                return giftCards[0]
            } else {
                return null
            }
        }


    /**
     * Same choice as defaultGCard but over the loaded vault cards; isDefault is compared with
     * true, so a null flag counts as not default.
     */
    val defaultHPPVaultCard: VaultCard?
        get() {

            if (!CollectionUtils.isEmpty(vaultCards)) {

                for (vaultCard in vaultCards) {
                    if (vaultCard.isDefault == true) {
                        return vaultCard
                    }
                }
                return vaultCards[0]

            } else {
                return null
            }
        }

    /**
     * postCreditCardUnavailable true means the vault card path already found nothing, so a missing
     * gift card ends in no_payment_method rather than going back to fetchCreditCards.
     */
    fun fetchGiftCards(handleActionInterface: HandleActionInterface,
                       context: Context,
                       postCreditCardUnavailable: Boolean = false) {

        val list = GiftCardManager.getInstance().giftCards
        // Fetches from the server when the cached list is missing or empty. Otherwise the
        // cached list is used as is.
        if (list == null || list.isEmpty()){
            retrieveGiftCards(object : ResponseCallback<Any?> {
                override fun complete(code: Int, data: Any?) {
                    var giftCards: List<GiftCard> = ArrayList<GiftCard>()
                    try {
                        // Expects data to be a JSON string with a "data" array. If parsing fails,
                        // giftCards stays empty, so handleGiftCards moves on to the
                        // credit card path.
                        val jo: JsonObject = JsonParser.parseString(data as String).asJsonObject
                        val jarr = jo.getAsJsonArray("data")
                        val mGson = Gson()
                        // A TypeToken keeps the List element type that Gson needs, since a plain
                        // class literal would lose it.
                        val giftCardListType = object : TypeToken<List<GiftCard?>?>() {}.type
                        giftCards = GsonInstrumentation.fromJson(mGson, jarr.toString(), giftCardListType)

                    } catch (e: Exception) {
                        Logger.logException(e)
                    }
                    handleGiftCards(giftCards, handleActionInterface, context, postCreditCardUnavailable)
                }

                // A failed gift card request stops here with backend_error; it does not fall back
                // to credit cards.
                override fun error(throwable: Throwable) {

                    handleActionInterface.showError("backend_error")
                }

            })
        }else {
            // Writes the giftCards list (the app's live list), because defaultGCard reads that
            // list rather than the parameter.
            giftCards = GiftCardManager.getInstance().giftCards
            handleGiftCards(GiftCardManager.getInstance().giftCards, handleActionInterface, context, postCreditCardUnavailable)
        }
    }

    /**
     * Chooses the default gift card, or hands over to the credit card path, or reports
     * no_payment_method, depending on the list and the flag.
     */
    private fun handleGiftCards(giftCards: List<GiftCard>,
                                handleActionInterface: HandleActionInterface,
                                context: Context,
                                postCreditCardUnavailable: Boolean) {

        if(giftCards.isNotEmpty()){
            val defGCard: GiftCard? = defaultGCard
            if(defGCard != null) {
                val cardNumber : String = defGCard.cardNumber.substring(defGCard.cardNumber.length - 4)
                availableCard = "Acme Card ..."+cardNumber
                paymentType = PAYMENT_TYPE_GIFT_CARD
                payment =  PaymentWrapper(defGCard)
                val totalValue = DunkinWidgetOrderManager.activeOrder?.total
                // Requires an active order with a total. The check is strict: total 8.50 with
                // balance 5.00 fails, while total 5.00 with balance 5.00 passes.
                if (totalValue!! > defGCard.balance){
                    // The gift card state set just above is kept even though the order can't be
                    // paid with it.
                    handleActionInterface.showError("low_balance")
                    return
                }
                handleActionInterface.hideProgressBar("order")
            }else {
                availableCard = ""
                paymentType = ""
                payment = null
                if (postCreditCardUnavailable){
                    handleActionInterface.showError("no_payment_method")
                }else{
                    fetchCreditCards(handleActionInterface, context)
                }
            }

        } else {
            availableCard = ""
            paymentType = ""
            payment = null
            if (postCreditCardUnavailable){
                handleActionInterface.showError("no_payment_method")
            }else{
                fetchCreditCards(handleActionInterface, context)
            }

        }
    }

    /**
     * Reuses the loaded vault cards when there are any; otherwise loads them first, and the
     * handler then runs from the load callback.
     */
    fun fetchCreditCards(handleActionInterface: HandleActionInterface,
                         context: Context){
        if (vaultCards.isEmpty()) {
            fetchVaultCards(context, handleActionInterface)
            return
        } else {
           handleHPPVaultCards(handleActionInterface, context)
        }
    }
    private fun fetchVaultCards(context: Context, handleActionInterface: HandleActionInterface) {

        // A fresh view model per load, released in both callbacks after use.
        val hppViewModel = HppViewModel()
        hppViewModel.initialize(DunkinApplication.getInstance().sessionId, AppConfig.getMerchantId(), context)
        hppViewModel.loadPaymentMethods(object : ResponseCallback<Any?> {
            override fun complete(code: Int, data: Any?) {
                // Null data leaves vaultCards as it was, which is empty because this load runs
                // only for an empty list.
                if (data != null) {
                    vaultCardsRetrievedAt = System.currentTimeMillis()
                    // Entries that are not HppVaultCard are dropped; each one left is converted
                    // with VaultCard.of.
                    vaultCards = (data as List<*>).filterIsInstance<HppVaultCard>().map { VaultCard.of(it) }
                }
                hppViewModel.release(context)
                // Passes true when the load gave no cards, so handleHPPVaultCards falls back to
                // gift cards.
                handleHPPVaultCards(handleActionInterface, context, vaultCards.isEmpty())

            }
            override fun error(throwable: Throwable) {
                hppViewModel.release(context)
                handleActionInterface.showError("backend_error")
            }
        })

    }
    /**
     * postCreditCardUnavailable is true only from the load callback with no cards; from the cached
     * path the list is non-empty, so a default card is always found.
     */
    private fun handleHPPVaultCards(handleActionInterface: HandleActionInterface,
                                    context: Context,
                                    postCreditCardUnavailable: Boolean = false) {

        val defaultVaultCard: VaultCard? = defaultHPPVaultCard
        if(defaultVaultCard != null) {
            availableCard = " ..."+defaultVaultCard.lastFour
            paymentType = PAYMENT_TYPE_HPP_VAULT_CARD
            payment =  PaymentWrapper(defaultVaultCard)
            handleActionInterface.hideProgressBar("order")
        }else {
            availableCard = ""
            paymentType = ""
            payment = null
            if (postCreditCardUnavailable){
                // Example: no gift cards, then no vault cards, leads here. fetchGiftCards(true)
                // then finds no gift cards again and shows no_payment_method, which ends the
                // chain.
                fetchGiftCards(handleActionInterface, context, true)
            }else{
                handleActionInterface.showError("no_payment_method")
            }
        }
    }



}
