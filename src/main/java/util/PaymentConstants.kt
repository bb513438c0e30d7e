/*
 * Holds fixed strings for payment handling: an enum of five payment types, each carrying one
 * label, and a Keys object with key strings reachable only through getters. Nothing is computed,
 * and no state changes at runtime. Callers read a type's label through any of its accessors and
 * build or read keyed payment data with the Keys getters. Every value is an exact, case-sensitive
 * string.
 */
package util

object PaymentConstants {

    /** Payment types as the order and user records name them. */
    enum class PaymentType(private val label: String) {
        /**
         * Labels do not always match constant names, so valueOf cannot turn a label back into a
         * constant. To look one up by label, compare against code.
         */
        GIFT_CARD("GiftCard"),
        CREDIT_DEBIT_CARD("CreditDebitCard"),
        /**
         * The constant name says HPP, but the label is "VaultCreditCard". Code that matches on the
         * label must use that string.
         */
        HPP_CREDIT_CARD("VaultCreditCard"),
        PAZE("Paze"),
        /**
         * The semicolon ends the constant list. Kotlin needs it because members follow.
         */
        ANDROID_PAY("AndroidPay");

        /**
         * code, value, getLabel() and typeName() all return the same private label. For PAZE, each
         * gives "Paze".
         */
        val code: String get() = label
        val value: String get() = label

        fun getLabel(): String = label

        fun typeName(): String = label
    }
    /**
     * Each of the 35 keys is private. Code outside this object reads it only through the matching
     * getter, and each key has exactly one getter.
     */
    object Keys {
        private const val paymentTypeKey = "paymentType"
        /**
         * Some keys start with a capital letter, such as this one, Expiration, SavedCreditCard and
         * ProvisionWithFunds, while the rest are camelCase. The strings are matched exactly, so
         * the casing must stay as written.
         */
        private const val newCreditCardKey = "NewCreditCard"
        private const val cardTypeKey = "cardType"
        private const val monthKey = "month"
        private const val yearKey = "year"
        private const val expirationKey = "Expiration"
        private const val savedCreditCardKey = "SavedCreditCard"
        private const val tokenKey = "token"
        private const val registrationRequestTypeKey = "registrationRequestType"
        private const val provisionWithFundsKey = "ProvisionWithFunds"
        private const val setAsUserDefaultGiftCardKey = "setAsUserDefaultGiftCard"
        private const val amountKey = "amount"
        private const val currencyCodeKey = "currencyCode"
        private const val loadAmountKey = "loadAmount"
        private const val cardDesignIdKey = "cardDesignId"
        private const val customSuppliedUserDesignKey = "customSuppliedUserDesign"
        private const val customSuppliedUserDesignImageNameKey = "customSuppliedUserDesignImageName"
        private const val giftCardAutoReloadSettingsKey = "giftCardAutoReloadSettings"
        private const val checkoutDetailsKey = "checkoutDetails"
        private const val newCardKey = "newCard"
        private const val hppEnabledKey = "hppEnabled"
        private const val fdCardIdKey = "fdCardId"
        private const val cardNumberKey = "cardNumber"
        /**
         * The address key and its line1, city, state and postalCode keys sit together here. Their
         * nesting is decided wherever they are used.
         */
        private const val addressKey = "address"
        private const val line1Key = "line1"
        private const val cityKey = "city"
        private const val stateKey = "state"
        private const val postalCodeKey = "postalCode"
        /**
         * The vault token details key sits next to the tokenId, tokenProvider, tokenType and
         * accessToken keys.
         */
        private const val vaultTokenDetailsKey = "vaultTokenDetails"
        private const val tokenIdKey = "tokenId"
        private const val tokenProviderKey = "tokenProvider"
        private const val tokenTypeKey = "tokenType"
        private const val accessTokenKey = "accessToken"
        private const val firstNameKey = "firstName"
        private const val lastNameKey = "lastName"

        /**
         * Each getter takes no arguments and returns its constant unchanged, so a call always
         * gives the same string, here "paymentType".
         */
        fun getPaymentTypeKey(): String {
            return paymentTypeKey
        }

        fun getNewCreditCardKey(): String {
            return newCreditCardKey
        }

        fun getCardTypeKey(): String {
            return cardTypeKey
        }

        fun getMonthKey(): String {
            return monthKey
        }

        fun getYearKey(): String {
            return yearKey
        }

        fun getExpirationKey(): String {
            return expirationKey
        }

        fun getSavedCreditCardKey(): String {
            return savedCreditCardKey
        }

        fun getTokenKey(): String {
            return tokenKey
        }

        fun getRegistrationRequestTypeKey(): String {
            return registrationRequestTypeKey
        }

        fun getProvisionWithFundsKey(): String {
            return provisionWithFundsKey
        }

        fun getSetAsUserDefaultGiftCardKey(): String {
            return setAsUserDefaultGiftCardKey
        }

        fun getAmountKey(): String {
            return amountKey
        }

        fun getCurrencyCodeKey(): String {
            return currencyCodeKey
        }

        fun getLoadAmountKey(): String {
            return loadAmountKey
        }

        fun getCardDesignIdKey(): String {
            return cardDesignIdKey
        }

        fun getCustomSuppliedUserDesignKey(): String {
            return customSuppliedUserDesignKey
        }

        fun getCustomSuppliedUserDesignImageNameKey(): String {
            return customSuppliedUserDesignImageNameKey
        }

        fun getGiftCardAutoReloadSettingsKey(): String {
            return giftCardAutoReloadSettingsKey
        }

        fun getCheckoutDetailsKey(): String {
            return checkoutDetailsKey
        }

        fun getNewCardKey(): String {
            return newCardKey
        }

        fun getHppEnabledKey(): String {
            return hppEnabledKey
        }

        fun getFdCardIdKey(): String {
            return fdCardIdKey
        }

        fun getCardNumberKey(): String {
            return cardNumberKey
        }

        fun getAddressKey(): String {
            return addressKey
        }

        fun getLine1Key(): String {
            return line1Key
        }

        fun getCityKey(): String {
            return cityKey
        }

        fun getStateKey(): String {
            return stateKey
        }

        fun getPostalCodeKey(): String {
            return postalCodeKey
        }

        fun getVaultTokenDetailsKey(): String {
            return vaultTokenDetailsKey
        }

        fun getTokenIdKey(): String {
            return tokenIdKey
        }

        fun getTokenProviderKey(): String {
            return tokenProviderKey
        }

        fun getTokenTypeKey(): String {
            return tokenTypeKey
        }

        fun getAccessTokenKey(): String {
            return accessTokenKey
        }

        fun getFirstNameKey(): String {
            return firstNameKey
        }

        /**
         * The last getter. A new key needs both a private constant above and a getter here, since
         * the constant cannot be read from outside.
         */
        fun getLastNameKey(): String {
            return lastNameKey
        }
    }
}
