/*
 * Pass-through screen for a returning data link. It picks the target screen from the link's path,
 * forwards the raw query string as the "masterpassData" extra, and finishes without showing any
 * content.
 */
package com.ixverix.android.dunkindonuts.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import common.DropDownMessageListener;
import common.ClearStatusPopupsEvent;
import common.DataLoadFinishedEvent;
import common.DataLoadInitializedEvent;
import com.ixverix.android.dunkindonuts.fragments.DropDownMessageFragment;
import common.ForcedUpgradeEvent;
import common.MaintenanceModeEvent;
import common.NewVersionAvailableEvent;

public class MasterpassActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: "/autoreload/checkout" opens AutoReloadActivity because the prefix checks
        // come first. "/pay/checkout" opens CheckoutActivity, and any other path opens
        // AddValueActivity.
        Uri uri = getIntent().getData();
        if (uri != null && uri.getPath() != null) {
            Intent intent;
            if(uri.getPath().startsWith("/autoreload")) {
                intent = new Intent(this, AutoReloadActivity.class);
            } else if(uri.getPath().startsWith("/egift")) {
                intent = new Intent(this, GiftCardDetailsActivity.class);
            } else if(uri.getPath().contains("checkout")) {
                intent = new Intent(this, CheckoutActivity.class);
            } else {
                intent = new Intent(this, AddValueActivity.class);
            }
            String string = uri.toString();
            // Everything after the first '?' is forwarded undecoded. For example "…/egift?a=1&b=2"
            // passes "a=1&b=2", and a link without '?' passes "".
            int queryStart = string.indexOf('?');
            intent.putExtra("masterpassData", queryStart < 0 ? "" : string.substring(queryStart + 1));
            // If the target is already on the back stack, it is brought forward and the activities
            // above it are cleared.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        // Finishes in every case, even with no link, so this screen never stays on the stack.
        finish();
    }

    @Override
    protected void inflate(ViewGroup container) {

    }

    @Override
    public DropDownMessageFragment showDropDownMessage(Bundle messagePresets, DropDownMessageListener listener, boolean autoHide) {
        return null;
    }

    /**
     * With no content on screen, this screen ignores every bus event.
     */
    @Override
    public void onDataLoadInitializedEvent(DataLoadInitializedEvent data) {

    }

    @Override
    public void onDataLoadFinishedEvent(DataLoadFinishedEvent data) {

    }

    @Override
    public void onMaintenanceModeEvent(MaintenanceModeEvent data) {

    }

    @Override
    public void onForcedUpgradeEvent(ForcedUpgradeEvent data) {

    }

    @Override
    public void onNewVersionAvailableEvent(NewVersionAvailableEvent data) {

    }

    @Override
    public void onClearStatusPopupsEvent(ClearStatusPopupsEvent data) {

    }
}
