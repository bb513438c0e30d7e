/*
 * Serializable holder for a vaulted account, mapped to the vaultedAccount JSON key. Built without
 * an argument, it starts with a new VaultedAccount instead of null, although the property can
 * still be set to null. Equality and hashing delegate to the account.
 */
package app

import com.quadadex.payment.hpp.model.HppVaultedAccount as VaultedAccount
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VaultedAccountHolder constructor(
    @SerializedName(value = "vaultedAccount")
    var vaultedAccount: VaultedAccount? = VaultedAccount()
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VaultedAccountHolder) return false

        if (vaultedAccount != other.vaultedAccount) return false

        return true
    }

    override fun hashCode(): Int {
        return vaultedAccount?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "emptyIntFloatMap(INotificationSideChannel=$vaultedAccount)"
    }

}
