package o

import com.ixverix.android.sdk.payment.giftcard.GiftCard
import common.GiftCardRefreshListener

import app.GiftCardStore

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import com.ixverix.android.dunkindonuts.activities.DunkinActivity
import com.ixverix.android.dunkindonuts.dialogs.GenericDialogWithRadioButton
import com.ixverix.android.dunkindonuts.hpp.activities.HppAutoReloadActivity
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import java.text.NumberFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Decides whether the auto-reload dialogs should be shown to the user, based on
 * feature flags, the "Do-Not-Show" setting, the user's gift cards and the
 * auto-reload counters stored in DunkinSettingsManager.
 */
class CryptoObjectUtilsApi28Impl {

    companion object

    /**
     * Offers to enable auto-reload, only if:
     *  •  the auto-reload and HPP auto-reload flags are on
     *  •  [isShowDuringHppFlowEnabled] is true
     *  •  the user did not choose "Do not show again"
     *  •  no gift card has auto-reload enabled yet
     *
     *  @param cardNumber           number of the card the dialog refers to
     *  @param context              host Activity (nullable)
     *  @param isDoNotShowStrategy  true  ➜ receipt message
     *                              false ➜ scheduled-order message
     */
    fun showAutoReloadDialogIfNeeded(
        isShowDuringHppFlowEnabled: Boolean,
        cardNumber: String?,
        context: DunkinActivity?,
        isDoNotShowStrategy: Boolean
    ) {
        /* Guard-clause: feature toggles + user flags --------------------- */
        if (!FeatureSettings.getInstance().autoReloadEnabled() ||
            !FeatureFlags.hppAutoReloadEnabled()
        ) return

        if (!isShowDuringHppFlowEnabled) return
        if (DunkinSettingsManager.getInstance().doNotShow) return

        /* Don’t bother if user already has a card with auto-reload on. */
        if (hasCardWithAutoReload()) return

        // With a null context no dialog is built, so none of the listener callbacks below can run.
        showAutoReloadDialog(context, object : GenericDialogWithRadioButton.Companion.Listener {

            override fun onPositive(view: View) {
                // This needs a stored card whose number equals cardNumber; otherwise findGiftCard
                // throws instead of returning null.
                val card = findGiftCard(cardNumber)
                // The null listener always takes the branch that starts the HPP auto-reload
                // activity for this card.
                dispatchCardRefresh(card, context, null)

                // The strategy flag only picks the message: RECEIPT in upper case, or
                // SCHEDULED_ORDER as is.
                if (isDoNotShowStrategy) {
                    AutoReloadMessenger.of(context).show(
                        true,
                        formatBalance(findGiftCard(cardNumber)),
                        hasSingleGiftCard(),
                        AutoReloadMessenger.AutoReloadMessages.RECEIPT.text.uppercase() /* region-safe uppercase */
                    )
                } else {
                    AutoReloadMessenger.of(context).show(
                        true,
                        formatBalance(findGiftCard(cardNumber)),
                        hasSingleGiftCard(),
                        AutoReloadMessenger.AutoReloadMessages.SCHEDULED_ORDER.text
                    )
                }
            }

            override fun onNegative(view: View) {
                if (isDoNotShowStrategy) {
                    AutoReloadMessenger.of(context)
                        .showSimple("", AutoReloadMessenger.AutoReloadMessages.RECEIPT.text.uppercase())
                } else {
                    AutoReloadMessenger.of(context)
                        .showSimple("", AutoReloadMessenger.AutoReloadMessages.SCHEDULED_ORDER.text)
                }
            }

            /* When user toggles “Do not show again” checkbox */
            override fun onCheckboxChanged(view: View) {
                // Persisting this flag makes showAutoReloadDialogIfNeeded and the non-forced path
                // of showReloadPromptIfNeeded return early from then on. The view must be a
                // CheckBox or the cast throws.
                DunkinSettingsManager.getInstance().doNotShow =
                    (view as CheckBox).isChecked
            }
        })
    }

    /** Launches HPP auto-reload flow if no listener was provided, otherwise notifies the listener. */
    private fun dispatchCardRefresh(
        card: GiftCard,
        context: DunkinActivity?,
        listener: GiftCardRefreshListener?
    ) {
        // Without a listener the card goes to the HPP screen as JSON with auto-reload pre-enabled;
        // with a listener it is only handed over and no activity starts.
        if (listener == null) {
            val hppIntent = createHppIntent(context).apply {
                putExtra("card", card.toJson().toString())
                putExtra("auto_reload_enabled", true)
            }
            // With a null context the intent is not started.
            context?.startActivity(hppIntent)
        } else {
            listener.onGiftCardRefresh(card)
        }
    }

    /** True if at least one of the user’s cards already has AR enabled. */
    private fun hasCardWithAutoReload(): Boolean =
        GiftCardStore.getInstance().giftCards
            .any { it.autoReload() != null && it.autoReload()?.isEnabled() == true }

    /** Looks up the [GiftCard] matching [cardNumber]. */
    private fun findGiftCard(cardNumber: String?): GiftCard =
        GiftCardStore.getInstance().giftCards
            .firstOrNull { GiftCardUtils.cardNumber(it) == cardNumber }!!

    /** Convenience wrapper around GenericDialogWithRadioButton factory. */
    private fun showAutoReloadDialog(
        context: DunkinActivity?,
        listener: GenericDialogWithRadioButton.Companion.Listener
    ) {
        context?.let {
            // Both flags are true here; the last slot is the one showGenericDialog fills with
            // showCheckbox, so this dialog can report checkbox changes to onCheckboxChanged.
            GenericDialogWithRadioButton.create(
                it.getString(R.string.auto_reload_title),
                it.getString(R.string.auto_reload_radio_button),
                it.getString(R.string.enable_auto_reload),
                it.getString(R.string.dismiss_small),
                true,
                true
            )
        }?.apply {
            // In a safe-call chain the argument is evaluated only when the receiver is non-null,
            // so context!! is reached only when context was non-null. Both dialogs share the
            // fragment tag "AutoReloadActivity".
            setListener(listener)
        }?.show(context!!.supportFragmentManager, "AutoReloadActivity")
    }

    /**
     * Shows the auto-reload dialog after funds were added.
     *
     * When [forcePopupOverride] == true, it is always shown; otherwise the
     * auto-reload flag and the "Do-Not-Show" setting apply.
     */
    fun showReloadPromptIfNeeded(
        activity: DunkinActivity?,
        cardRefreshListener: GiftCardRefreshListener?,
        amountDelta: String,
        card: GiftCard,
        showNewCard: Boolean,
        forcePopupOverride: Boolean,
        isPayment: Boolean
    ) {
        // Forcing skips both the auto-reload feature check and the stored "Do not show" choice.
        if (forcePopupOverride) {
            showAutoReloadConfirmDialog(
                activity,
                cardRefreshListener,
                amountDelta,
                card,
                forcePopupOverride,
                showNewCard,
                isPayment
            )
        } else {
            /* Show only if global flags allow */
            if (FeatureSettings.getInstance().autoReloadEnabled() &&
                !DunkinSettingsManager.getInstance().doNotShow
            ) {
                // Unlike showAutoReloadDialogIfNeeded, this path does not check the HPP
                // auto-reload flag.
                showAutoReloadConfirmDialog(
                    activity,
                    cardRefreshListener,
                    amountDelta,
                    card,
                    forcePopupOverride,
                    showNewCard,
                    isPayment
                )
            }
        }
    }

    /** Friendly string for current balance, e.g. “$42.00” */
    private fun formatBalance(card: GiftCard): String =
        NumberFormat.getCurrencyInstance(Locale.US).format(card.balance)

    /** Crafts the title string shown in the auto-reload dialog. */
    private fun formatAmountMessage(
        amountDelta: String,
        context: DunkinActivity?,
        isPayment: Boolean
    ): String {
        val amount = String.format(Locale.US, "%.2f", amountDelta.toDouble())
        return if (isPayment) {
            // With a null context this yields the text "null"; showGenericDialog then shows
            // nothing anyway.
            context?.let {
                String.format(
                    it.getString(R.string.manage_payment_auto_reload_new_card_text),
                    amount
                )
            }.toString()
        } else {
            context?.let {
                String.format(
                    it.getString(R.string.auto_reload_added),
                    amount
                )
            }.toString()
        }
    }

    /** Returns the full copy for the confirm / info dialog’s body text. */
    private fun buildMessage(
        showNewCardMessage: Boolean,
        context: DunkinActivity?,
        cardWithAutoReload: GiftCard,
        isPayment: Boolean
    ): String =
        if (showNewCardMessage) {
            if (isPayment)
                context?.getString(R.string.manage_payment_auto_reload_text).toString()
            else
                context?.getString(R.string.scan_pay_message_text).toString()
        } else {
            // Only the last four characters of the card number are shown, e.g. "…5678". A number
            // shorter than four characters makes substring throw.
            context?.let {
                String.format(
                    it.getString(R.string.funds_added_dunkin_card),
                    cardWithAutoReload.number().substring(cardWithAutoReload.number().length - 4)
                )
            }.toString()
        }

    /**
     * Combines feature flags, the user's cards and the popup counter into a
     * single Boolean; falls back to [showDefaultAutoReloadEnforcePopup].
     */
    private fun resolveAutoReloadFlag(
        forceScenario: Boolean,
        showDefaultAutoReloadEnforcePopup: Boolean,
        isPayment: Boolean
    ): Boolean {
        // The popup counter only advances when all four conditions hold; any other call returns
        // the fallback unchanged.
        if (forceScenario &&
            (isPayment || FeatureFlags.defaultEnabled()) &&
            FeatureSettings.getInstance().autoReloadEnabled() &&
            !hasCardWithAutoReload()
        ) {
            // This call has a side effect: every qualifying check bumps the stored counter, even
            // if no dialog ends up shown.
            return recordReloadAndCheckLimit()
        }
        return showDefaultAutoReloadEnforcePopup
    }

    /* ------------------------------------------------------------------ */
    /* ---------------------- Popup counter tracking --------------------- */
    /* ------------------------------------------------------------------ */

    /**
     * Counts how many times the popup could have been shown, restarting the
     * count when the stored date lies before today.
     * @return true  – counter reached the popup count from the app settings
     *         false – not reached yet
     */
    private fun recordReloadAndCheckLimit(): Boolean {
        // Expiry must be read before the counter changes; on the very first call it also stores
        // the current time as the start date.
        val reloadExpired = isReloadWindowExpired()

        DunkinSettingsManager.getInstance().run {
            if (!reloadExpired) {
                // Same day: keep counting from the stored value.
                autoReloadCount += 1
            } else {
                // A new day restarts the count at this call and moves the window start to now.
                autoReloadCount = 1
                autoReloadDate = Calendar.getInstance().timeInMillis
            }
            // With a setting of 3, the first two qualifying calls of a day return false and the
            // third and later ones return true until the day changes.
            return autoReloadCount >= aRPopupReloadCountFromAppSettings
        }
    }

    /** True when the stored auto-reload date lies before today; stores now if no date is set. */
    private fun isReloadWindowExpired(): Boolean {
        val settings = DunkinSettingsManager.getInstance()
        var reset = false

        // Zero means no date was ever stored. It is seeded with now and not treated as expired, so
        // the current count carries on.
        if (settings.autoReloadDate == 0L) {
            settings.autoReloadDate = Calendar.getInstance().timeInMillis
            reset = false
        } else {
            val savedDate = currentSlashDate(settings.autoReloadDate)
            val today = formatIsoDate(Date())
            // A saved date that reads as null never counts as expired.
            if (savedDate != null && savedDate.before(today)) {
                reset = true
            }
        }
        return reset
    }

    /* ------------------------------------------------------------------ */
    /* ----------------------- Upsell / info dialogs ------------------- */
    /* ------------------------------------------------------------------ */

    private fun showAutoReloadConfirmDialog(
        context: DunkinActivity?,
        cardRefreshListener: GiftCardRefreshListener?,
        amountDelta: String,
        card: GiftCard,
        forcePopupOverride: Boolean,
        showNewCard: Boolean,
        isPayment: Boolean
    ) {
        // showNewCard drives the forced scenario; forcePopupOverride is what is returned when that
        // scenario does not apply.
        val showAmountDialog = resolveAutoReloadFlag(
            forceScenario = showNewCard,
            showDefaultAutoReloadEnforcePopup = forcePopupOverride,
            isPayment = isPayment
        )

        showGenericDialog(
            context,
            formatAmountMessage(amountDelta, context, forcePopupOverride || isPayment),
            buildMessage(showAmountDialog, context, card, forcePopupOverride || isPayment),
            showAmountDialog,
            object : GenericDialogWithRadioButton.Companion.Listener {
                override fun onPositive(view: View) {
                    dispatchCardRefresh(card, context, cardRefreshListener)

                    // Forced or payment flows confirm with the MANAGE_PAYMENT message; others use
                    // the scanPayEarn string.
                    if (forcePopupOverride || isPayment) {
                        AutoReloadMessenger.of(context).show(
                            true,
                            formatBalance(card),
                            hasSingleGiftCard(),
                            AutoReloadMessenger.AutoReloadMessages.MANAGE_PAYMENT.text
                        )
                    } else {
                        AutoReloadMessenger.of(context).show(
                            true,
                            formatBalance(card),
                            hasSingleGiftCard(),
                            context?.getString(R.string.scanPayEarn)
                        )
                    }
                }

                override fun onNegative(view: View) {
                    if (forcePopupOverride || isPayment) {
                        AutoReloadMessenger.of(context)
                            .showSimple("", AutoReloadMessenger.AutoReloadMessages.MANAGE_PAYMENT.text)
                    } else {
                        AutoReloadMessenger.of(context)
                            .showSimple("", context?.getString(R.string.scanPayEarn))
                    }
                }

                override fun onCheckboxChanged(view: View) {
                    /* no-op for this variant */
                }
            })
    }

    /**
     * Unlike showAutoReloadDialog, the second flag is false and the checkbox follows the resolved
     * auto-reload flag.
     */
    private fun showGenericDialog(
        context: DunkinActivity?,
        title: String,
        message: String,
        showCheckbox: Boolean,
        listener: GenericDialogWithRadioButton.Companion.Listener
    ) {
        context?.let {
            GenericDialogWithRadioButton.create(
                title,
                message,
                it.getString(R.string.enable_auto_reload),
                it.getString(R.string.dismiss_small),
                false,
                showCheckbox
            )
        }?.apply {
            setListener(listener)
        }?.show(context!!.supportFragmentManager, "AutoReloadActivity")
    }

    /** True when the user has exactly one gift card. */
    private fun hasSingleGiftCard(): Boolean =
        GiftCardStore.getInstance().giftCards?.size == 1

    /* ------------------------------------------------------------------ */
    /* --------------------------- Intent hook ------------------------- */
    /* ------------------------------------------------------------------ */

    /** Creates the intent for HppAutoReloadActivity. */
    fun createHppIntent(context: Context?): Intent =
        Intent(context, HppAutoReloadActivity::class.java)
}
