/*
 * Wraps a User so that four text fields are stored encoded on the wrapped object and handed out
 * decoded, while every other field is forwarded unchanged. Construction may first encode the
 * wrapped user, then builds an EncodedConnectedAccounts view over its connected accounts. That
 * view is the only state this class keeps besides its constructor values. Reads and writes go
 * straight to wrapped, so changes made through either object show through the other. The exception
 * is connected accounts, whose wrapper is refreshed only by setConnectedAccounts.
 */
package app

import common.ConnectedAccounts

import com.ixverix.android.sdk.user.Birthday

import o.MfaVerification
import com.ixverix.android.sdk.user.Addresses
import com.ixverix.android.sdk.user.User
import org.json.JSONObject
import java.util.Date

/**
 * [User] that forwards to [wrapped]. User name, e-mail, first and last name are decoded with
 * [floatSet] when read and encoded with it when written; connected accounts are wrapped the same way.
 * When [flag] is set, [UserEncoding.encodeUser] is applied to [wrapped] first.
 */
class EncodedUser(@JvmField val wrapped: User, @JvmField val floatSet: UserFieldCodec, @JvmField val flag: Boolean) : User()
{
    /**
     * createCopy wraps user.clone(), so when flag is true encodeUser runs on the clone and not on
     * the object passed in. A CloneNotSupportedException from clone reaches the caller. Java code
     * reaches createCopy through EncodedUser.UserWrapperFactory.
     */
    companion object UserWrapperFactory {
        /**
         * Wraps a clone of [user].
         */
        @Throws(CloneNotSupportedException::class)
        fun createCopy(
            user: User,
            floatSet: UserFieldCodec,
            flag: Boolean
        ) =
            EncodedUser(user.clone(), floatSet, flag)

        @JvmStatic
        fun wrap(
            user: User,
            floatSet: UserFieldCodec,
            flag: Boolean
        ) =
            EncodedUser(user, floatSet, flag)
    }

    /**
     * Init blocks and property initializers run in declaration order. This block therefore encodes
     * wrapped before wrappedAccounts below reads wrapped.connectedAccounts.
     */
    init {
        if (flag)
            UserEncoding.encodeUser(wrapped, floatSet)
    }

    /**
     * Public mutable field. Assigning it directly changes only what getConnectedAccounts returns
     * and leaves wrapped.connectedAccounts as it was. It is null when wrapped has no connected
     * accounts.
     */
    @JvmField
    var wrappedAccounts: ConnectedAccounts? = wrapped.connectedAccounts?.let {
        // Built with false as the third argument, like the wrapper that setConnectedAccounts
        // creates for a plain value.
        EncodedConnectedAccounts(
            it,
            floatSet,
            false
        )
    }

    /**
     * Null passes through without calling the codec. Any other stored value is decoded again on
     * every read, since nothing is cached.
     */
    override fun getUserName(): String? = wrapped.userName?.let { floatSet.decode(it) }

    /**
     * Encodes before storing, so wrapped only ever receives encoded text through this setter. For
     * example, setUserName(null) stores null and never calls encode.
     */
    override fun setUserName(value: String?) {
        wrapped.userName = value?.let { floatSet.encode(it) }
    }

    /**
     * Email and the two name fields below follow the same decode-on-read, encode-on-write pattern
     * as the user name.
     */
    override fun getEmail(): String? = wrapped.email?.let { floatSet.decode(it) }

    override fun setEmail(value: String?) {
        wrapped.email = value?.let { floatSet.encode(it) }
    }

    override fun getFirstName(): String? = wrapped.firstName?.let { floatSet.decode(it) }

    override fun setFirstName(value: String?) {
        wrapped.firstName = value?.let { floatSet.encode(it) }
    }

    override fun getLastName(): String? = wrapped.lastName?.let { floatSet.decode(it) }

    override fun setLastName(value: String?) {
        wrapped.lastName = value?.let { floatSet.encode(it) }
    }

    /**
     * Returns the cached wrapper rather than a fresh view of wrapped.connectedAccounts. Accounts
     * assigned on wrapped directly are therefore not seen here until setConnectedAccounts runs.
     */
    override fun getConnectedAccounts(): ConnectedAccounts? = wrappedAccounts

    override fun setConnectedAccounts(value: ConnectedAccounts?) {
        // Keeps wrapped.connectedAccounts and wrappedAccounts in step, since each branch sets
        // both.
        when (value) {
            is EncodedConnectedAccounts -> {
                // An already wrapped value is unwrapped to its source for wrapped and kept itself
                // as the cache, so it is not encoded a second time.
                wrapped.connectedAccounts = value.source
                wrappedAccounts = value
            }
            else -> {
                // A plain value is encoded into the object that wrapped stores, so value itself is
                // not kept. Null clears both fields.
                wrapped.connectedAccounts = value?.let { ConnectedAccountsEncoding.encodeAccounts(it, floatSet) }
                // The cache is rebuilt from what wrapped now holds, so getConnectedAccounts later
                // returns a wrapper over the encoded accounts and not the value that was passed
                // in.
                wrappedAccounts = wrapped.connectedAccounts?.let { EncodedConnectedAccounts(it, floatSet, false) }
            }
        }
    }

    /**
     * This and the remaining accessors forward without any codec step.
     */
    override fun getMasterAccountId(): String? = wrapped.masterAccountId

    override fun setMasterAccountId(value: String?) {
        wrapped.masterAccountId = value
    }

    override fun getAccountCreationType(): String? = wrapped.accountCreationType

    override fun setAccountCreationType(value: String?) {
        wrapped.accountCreationType = value
    }

    /**
     * Returned exactly as wrapped stores it: unlike first and last name it is not decoded, and no
     * setter is overridden for it.
     */
    override fun getName(): String? = wrapped.name

    override fun getBirthday(): Birthday? = wrapped.birthday

    override fun setBirthday(value: Birthday?) {
        wrapped.birthday = value
    }

    override fun getGender(): String? = wrapped.gender

    override fun setGender(value: String?) {
        wrapped.gender = value
    }

    override fun getPrimarySmsNumber(): String? = wrapped.primarySmsNumber

    override fun setPrimarySmsNumber(value: String?) {
        wrapped.primarySmsNumber = value
    }

    override fun getShadowAccountId(): String? = wrapped.shadowAccountId

    override fun setShadowAccountId(value: String?) {
        wrapped.shadowAccountId = value
    }

    override fun getZip(): String? = wrapped.zip

    override fun setZip(value: String?) {
        wrapped.zip = value
    }

    override fun isEmailVerified(): Boolean = wrapped.isEmailVerified()

    override fun setEmailVerified(value: Boolean) {
        wrapped.setEmailVerified(value)
    }

    override fun isPrimarySmsVerified(): Boolean = wrapped.isPrimarySmsVerified()

    override fun setPrimarySmsVerified(value: Boolean) {
        wrapped.setPrimarySmsVerified(value)
    }

    override fun getVersionOfTermsLastAccepted(): String? = wrapped.versionOfTermsLastAccepted

    override fun setVersionOfTermsLastAccepted(value: String?) {
        wrapped.versionOfTermsLastAccepted = value
    }

    override fun getPrimarySmsNumberType(): String? = wrapped.primarySmsNumberType

    override fun setPrimarySmsNumberType(value: String?) {
        wrapped.primarySmsNumberType = value
    }

    override fun getDefaultPaymentTypeCode(): String? = wrapped.defaultPaymentTypeCode

    override fun setDefaultPaymentTypeCode(value: String?) {
        wrapped.defaultPaymentTypeCode = value
    }

    override fun getRegistrationDate(): Date? = wrapped.registrationDate

    override fun setRegistrationDate(value: Date?) {
        wrapped.registrationDate = value
    }

    override fun getLastModified(): Date? = wrapped.lastModified

    override fun setLastModified(value: Date?) {
        wrapped.lastModified = value
    }

    override fun getAddresses(): Addresses? = wrapped.addresses

    override fun setAddresses(value: Addresses?) {
        wrapped.addresses = value
    }

    /**
     * Returns what wrapped holds without copying it here, so changes to the returned settings act
     * on wrapped.
     */
    override fun getUserSettings(): UserSettings<*> = wrapped.userSettings

    override fun getUserPreferences(): UserPreferences? = wrapped.userPreferences

    override fun setUserPreferences(value: UserPreferences?) {
        wrapped.userPreferences = value
    }

    override fun getPromoCode(): String? = wrapped.promoCode

    override fun setPromoCode(value: String?) {
        wrapped.promoCode = value
    }

    override fun getHasAcceptedTC(): Boolean = wrapped.getHasAcceptedTC()

    override fun setHasAcceptedTC(value: Boolean) {
        wrapped.setHasAcceptedTC(value)
    }

    override fun getLoyaltyId(): String? = wrapped.loyaltyId

    override fun setLoyaltyId(value: String?) {
        wrapped.loyaltyId = value
    }

    override fun getMfaVerification(): MfaVerification? = wrapped.mfaVerification

    override fun setMfaVerification(value: MfaVerification?) {
        wrapped.mfaVerification = value
    }

    override fun isPhoneVerified(): Boolean = wrapped.isPhoneVerified()

    override fun setPhoneVerified(value: Boolean) {
        wrapped.setPhoneVerified(value)
    }

    /**
     * Serialization runs on wrapped, so the decoding getters of this class take no part in the
     * output.
     */
    override fun toJsonString(): String? = wrapped.toJsonString()

    /**
     * Edit bitmap reads and writes go to wrapped, and the setters of this class never change the
     * bitmap themselves.
     */
    override fun getEditBitMap(): Long = wrapped.getEditBitMap()

    override fun setEditBitMap(value: Long) {
        wrapped.setEditBitMap(value)
    }

    override fun clearEditBitMap() {
        wrapped.clearEditBitMap()
    }

    override fun getIsEnrolledInLoyalty(): Boolean = wrapped.getIsEnrolledInLoyalty()

    override fun setIsEnrolledInLoyalty(value: Boolean) {
        wrapped.setIsEnrolledInLoyalty(value)
    }

    override fun getIsUpdateDD(): Boolean = wrapped.getIsUpdateDD()

    /**
     * Both JSON builders run on wrapped, as toJsonString does, so no decoding is applied.
     */
    override fun toUpdateDataJSONObject(): JSONObject? = wrapped.toUpdateDataJSONObject()
    override fun toResetPasswordJSONObject(): JSONObject? = wrapped.toResetPasswordJSONObject()

    override fun getAccountId(): String? = wrapped.accountId

    override fun setAccountId(value: String?) {
        wrapped.accountId = value
    }
}
