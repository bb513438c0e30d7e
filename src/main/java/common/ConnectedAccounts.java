package common;

import com.ixverix.android.sdk.user.Account;

import java.util.ArrayList;
import java.util.List;

/**
 * The accounts linked to a user (loyalty card, partner accounts), read by Gson from the JSON
 * array "connectedAccounts". Iterating the object walks the accounts.
 */
public class ConnectedAccounts extends ArrayList<Account> {

    public List<Account> getAccounts() {
        return this;
    }

    public List<Account> accounts() {
        return this;
    }
}
