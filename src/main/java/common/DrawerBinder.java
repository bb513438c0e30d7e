package common;

import android.content.Context;
import android.view.View;

import app.SideMenuLayoutBinding;

/**
 * Shows the side menu entries that fit the login state: account, order history, status and log
 * out for a signed-in user; account creation for a guest.
 */
public class DrawerBinder {

    public void bindLoggedIn(Context context, SideMenuLayoutBinding drawer) {
        setLoggedIn(drawer, true);
    }

    public void bindLoggedOut(Context context, SideMenuLayoutBinding drawer) {
        setLoggedIn(drawer, false);
    }

    private static void setLoggedIn(SideMenuLayoutBinding drawer, boolean loggedIn) {
        int signedIn = loggedIn ? View.VISIBLE : View.GONE;
        int guest = loggedIn ? View.GONE : View.VISIBLE;
        drawer.account.setVisibility(signedIn);
        drawer.accountIcon.setVisibility(signedIn);
        drawer.orderHistory.setVisibility(signedIn);
        drawer.boostedStatusContainer.setVisibility(signedIn);
        drawer.logOutButton.setVisibility(signedIn);
        drawer.createAccount.setVisibility(guest);
    }
}
