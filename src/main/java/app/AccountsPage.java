/*
 * Holds one Gson-mapped page of accounts ("data") with its paging details. Cloning goes through
 * copy(), which gives the clone its own account list but leaves the paging object shared.
 */
package app;

import com.ixverix.android.sdk.store.PagingResponse;
import com.ixverix.android.sdk.user.Account;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AccountsPage implements Serializable, Cloneable {
    @SerializedName("data")
    private List<Account> data = null;
    @SerializedName("paging")
    private PagingResponse paging = null;

    @Override 
    protected Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public List<Account> getData() {
        return this.data;
    }

    protected AccountsPage copy() throws CloneNotSupportedException {
        // super.clone() makes a shallow copy, so both fields start out pointing at this page's
        // objects.
        AccountsPage page = (AccountsPage) super.clone();
        if (this.data != null) {
            // Adding or removing accounts on the copy leaves this list unchanged, but the Account
            // elements themselves are shared. A null list stays null.
            page.data = new ArrayList<>(this.data);
        }
        PagingResponse pagingResponse = this.paging;
        if (pagingResponse != null) {
            // The clone keeps the same PagingResponse reference it already got from super.clone().
            page.paging = pagingResponse;
        }
        return page;
    }
}
