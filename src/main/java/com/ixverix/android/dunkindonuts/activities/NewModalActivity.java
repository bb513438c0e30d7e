/*
 * Shows only the favorite-order message screen: onCreate loads that fragment when the "type" extra
 * is 16 and finishes for any other or missing type. Overridden getters make the base class show a
 * top bar titled with the favorite string, with a close image that finishes, and keep the bottom
 * bar hidden and bottom checkout off. The bottom-right action saves the favorite on the fragment
 * in the container. onActivityResult continues the ordering flow like ModalActivity, but starts
 * the location screen with startActivityForResult under 4099, whose result only hides the progress
 * dialog.
 */
package com.ixverix.android.dunkindonuts.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.fragments.DropDownMessageFragment;
import com.ixverix.android.dunkindonuts.fragments.FavoriteOrderMessageFragment;
import com.dunkinbrands.otgo.R;

import java.util.List;

import common.ActiveOrderRetrievedEvent;
import common.ClearStatusPopupsEvent;
import common.DataLoadFinishedEvent;
import common.DataLoadInitializedEvent;
import common.DropDownMessageListener;
import common.ForcedUpgradeEvent;
import common.MaintenanceModeEvent;
import common.NewVersionAvailableEvent;
import common.OrderConstants;
import common.OrderFlow;
import o.StoreManager;
import common.TopBarTab;
import o.ScreenEventBus;
import o.BusSubscribe;
import javax.inject.Inject;

public class NewModalActivity extends DunkinActivity {


    /**
     * Set by the injector in onCreate and null before that call.
     */
    @Inject
    public ScreenEventBus bus;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int type = getIntent().getIntExtra("type", -1);
        Fragment fragmentToLoad = null;
        setContentViewBinding();
        // Must come before bus.asInterface, which uses the injected field.
        DunkinApplication.getInstance().getDunkinInjector().inject(this);
        // Called even when the activity finishes below, so onDestroy's asBinder always follows it.
        bus.asInterface(this);
        // The header is the favorite string from getTopBarText, whatever the type.
        showNetworkState(null, getTopBarText());
        // if no type specified, then there is no fragment to show
        if (type >= 0) {
            switch (type) {
                case 16:
                    // Hides the bottom call to action before the favorite fragment is added.
                    hideBottomCTA();
                    fragmentToLoad = FavoriteOrderMessageFragment.makeInstance();
                    break;
            }
        }

// if no fragment to display, then finish
        if (fragmentToLoad != null) {
            // A missing args bundle leaves the fragment with no arguments.
            fragmentToLoad.setArguments(getIntent().getBundleExtra("args"));
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragmentContainer, fragmentToLoad);
            // Allows the commit after state was saved, though the add may then not be restored.
            transaction.commitAllowingStateLoss();
        }
        else {
            finish();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4096) {
            // start the order flow again
            if (resultCode == Activity.RESULT_OK) {
                // Restarts from the home start screen with the dialog result sent to the 4100
                // branch.
                getOrderFlow().setDialogRequestCode(4100).start(false, null, null, null,
                        OrderConstants.StartScreen.HOME.value, null);
            }
        } else if (requestCode == 4098) {
            // 4097, 4098 and 4099 match the numbers getOrderFlow passes to each OrderFlow.
            if (resultCode == RESULT_CANCELED) {
                // if closed, go to location screen
                Intent intent = new Intent(NewModalActivity.this, LocationActivity.class);
                intent.putExtra("isOrder", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                // Its result returns under 4099, which only hides the progress dialog.
                startActivityForResult(intent, 4099);
            }
            else
                if (resultCode == 259) {
                    // if closed, go to location screen
                    getOrderFlow().startWithStore(StoreManager.getInstance().getSelectedStore(), null, null, OrderConstants.StartScreen.SELECT_LOCATION.value,
                            false);
                } else {
                    // Results other than cancel or 259 only hide the progress dialog.
                    hideProgressDialog();
                }
        } else if (requestCode == 4097) {
            // The reverse of 4098: cancel restarts with the selected store at the select-location
            // screen, OK opens the location screen.
            if (resultCode == RESULT_CANCELED) {
                // if closed, go to location screen
                getOrderFlow().startWithStore(StoreManager.getInstance().getSelectedStore(), null, null, OrderConstants.StartScreen.SELECT_LOCATION.value,
                        false);
            } else
                if (resultCode == RESULT_OK) {
                    // go to location screen
                    Intent intent = new Intent(NewModalActivity.this, LocationActivity.class);
                    intent.putExtra("isOrder", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivityForResult(intent, 4099);
                } else {
                    hideProgressDialog();
                }
        }
        else if (requestCode == 4099) {
            hideProgressDialog();
        }
        else if (requestCode == 4100) {
            if (resultCode == RESULT_OK) {
                // go to location screen
                Intent intent = new Intent(NewModalActivity.this, LocationActivity.class);
                intent.putExtra("isOrder", true);
                // If data holds both menuCategory and menuItem, only the category is passed on;
                // deeplinkVariable is copied on its own, and null data copies nothing.
                if (data != null && data.getStringExtra("menuCategory") != null) {
                    intent.putExtra("menuCategory", data.getStringExtra("menuCategory"));
                } else if (data != null && data.getStringExtra("menuItem") != null) {
                    intent.putExtra("menuItem", data.getStringExtra("menuItem"));
                }
                if (data != null && data.getStringExtra("deeplinkVariable") != null) {
                    intent.putExtra("deeplinkVariable", data.getStringExtra("deeplinkVariable"));
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivityForResult(intent, 4099);
            }
        }
    }


    @Override
    public DropDownMessageFragment showDropDownMessage(Bundle details, DropDownMessageListener resultListener, boolean hasCommonTag) {
        // Always returns null, since drop-down messages are not shown here.
        return null;
    }

    @Override
    public void hideDropDownMessage() {
    }

    @Override
    public OrderFlow getOrderFlow() {
        // A new OrderFlow on every call, so no flow state is kept between calls; its events are
        // posted to the bus.
        return new OrderFlow(this, 4099, 4097,
                4098, (OrderFlow.OrderFlowListener) event -> bus.post(event));
    }



    @Override
    public void onActiveOrderRetrievedEvent(ActiveOrderRetrievedEvent activeOrderResult) {
        // Shows the order banner whenever an active-order result arrives.
        showOrderBanner();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so the closing screen fades out while the one beneath uses the
        // "nothing" animation.
        overridePendingTransition(R.anim.nothing, R.anim.fade_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with asInterface in onCreate.
        bus.asBinder(this);
    }

    @Override
    @BusSubscribe
    public void onDataLoadInitializedEvent(DataLoadInitializedEvent event) {
        showDataLoadingDialog();
    }

    @Override
    @BusSubscribe
    public void onDataLoadFinishedEvent(DataLoadFinishedEvent event) {
        hideDataLoadingDialog();
    }


    @Override
    @BusSubscribe
    public void onMaintenanceModeEvent(MaintenanceModeEvent event) {
        showMaintenanceModeDialog(event);
    }

    @Override
    @BusSubscribe
    public void onNewVersionAvailableEvent(NewVersionAvailableEvent event) {
        // Unlike ModalActivity, new-version events show a dialog here.
        showNewVersionAvailableDialog();
    }

    @Override
    @BusSubscribe
    public void onForcedUpgradeEvent(ForcedUpgradeEvent event) {
        showForcedUpgradeDialog();
    }

    @BusSubscribe
    @Override
    public void onClearStatusPopupsEvent(ClearStatusPopupsEvent event) {
        clearStatusPopups();
    }

    @Override
    public void inflate(ViewGroup rootView) {
        // The binding is not kept; the bars are set up through the base-class getters instead.
        DataBindingUtil.inflate(getLayoutInflater(), R.layout.modal_layout, rootView, true);
    }
    @Override
    protected String getTopBarText() {
        // Also used in onCreate as the network-state header.
        return getString(R.string.favorite);
    }
    @Override
    protected Drawable getTopBarRightImage() {
        return ContextCompat.getDrawable(this, R.drawable.ic_close_large_gray);
    }
    @Override
    protected int getTopBarExpandedBackground() {
        // 0 here and the nulls below give the top bar no expanded background, text or tabs.
        return 0;
    }

    @Override
    protected String getTopBarExpandedText() {
        return null;
    }

    @Override
    protected List<TopBarTab> getTopBarTabs() {
        return null;
    }

    @Override
    protected void onTopBarRightClick() {
        // The close image finishes without setting a result.
        finish();
    }

    @Override
    protected int getTopBarBackground() {
        return R.drawable.header_background;
    }

    @Override
    protected boolean isTopBarVisible() {
        return true;
    }

    @Override
    protected boolean isBotBarVisible() {
        return false;
    }

    @Override
    protected int getBottomBarLeftImage() {
        return R.drawable.brown_lines;
    }

    @Override
    protected int getBottomBarRightImage() {
        return R.drawable.pink_arrow_right;
    }

    @Override
    protected String getBottomBarLeftText() { return null; }

    @Override
    protected String getBottomBarRightText() {
        return null;
    }

    @Override
    protected void onBottomBarLeftClicked() {
        // Toggles the settings panel: opens it if closed, closes it if open.
        showSettings(!isSettingsOpen());
    }

    @Override
    protected void onBottomBarRightClicked() {
        // Saves only when the container holds the favorite-order fragment; any other fragment, or
        // none, is ignored.
        final Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (currentFragment instanceof FavoriteOrderMessageFragment) {
            ((FavoriteOrderMessageFragment) currentFragment).saveFavorite();
        }
    }
    @Override
    protected boolean canShowBottomCheckout() {
        // Keeps the bottom checkout from being offered on this screen.
        return false;
    }
}
