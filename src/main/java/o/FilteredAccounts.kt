package o

import com.ixverix.android.sdk.user.Account

/**
 * An [AccountPage] listing the accounts of [source], each wrapped as a [FilteredAccount] with [predicate].
 * If [wrapItems] is `true`, [source] and [predicate] are verified on creation.
 */
class FilteredAccounts(
    val source: AccountPage,
    @JvmField val predicate: AccountFilter,
    @JvmField val wrapItems: Boolean
) : AccountPage() {

    init {
        if (wrapItems) {
            verifyWrappable(source, predicate)
        }
    }

    override fun accounts(): List<Account>? {
        // A null source list yields null, and a null entry throws. Each call builds a new
        // ArrayList.
        return source.accounts()?.map { FilteredAccount(it!!, predicate, false) }?.toCollection(ArrayList())
    }

    companion object
}
