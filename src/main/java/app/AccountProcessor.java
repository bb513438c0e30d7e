/*
 * Passes each account from the holder's list, together with the mapper, to AccountMappers.apply,
 * then returns the same holder object it was given.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import com.ixverix.android.sdk.user.Account;

import java.util.List;
import java.util.ListIterator;

public final class AccountProcessor {

    public static final AccountHolder applyToAccounts(AccountHolder holder, AccountMapper mapper) {
        Intrinsics.checkNotNullParameter(holder, "");
        Intrinsics.checkNotNullParameter(mapper, "");
        List<Account> accountsList = holder.getAccounts();
        // A null account list skips the loop, so the holder is returned without any accounts being
        // visited.
        if (accountsList != null) {
            for (ListIterator listIterator = accountsList.listIterator();
                    listIterator.hasNext(); ) {
                Account account = (Account) listIterator.next();
                // A null element in the list throws here, before the mapper sees it.
                Intrinsics.checkNotNullExpressionValue(account, "");
                AccountMappers.apply(account, mapper);
            }
        }
        return holder;
    }
}
