package o;

import android.app.Activity;

import common.AppBus;

/**
 * Presents the user's loyalty data on the perks header.
 */
public class LoyaltyPresenter {

    private final Activity activity;
    private final Object view;
    private final AppBus bus;

    public LoyaltyPresenter(Activity activity, Object view, AppBus bus) {
        this.activity = activity;
        this.view = view;
        this.bus = bus;
    }
}
