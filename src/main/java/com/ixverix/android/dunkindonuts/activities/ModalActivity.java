/*
 * Shows one modal screen, picked by the integer "type" extra. onCreate builds the matching
 * fragment and adds it to the layout's fragment container, or shows the how-it-is-made fragment as
 * a dialog; an unknown type or no fragment finishes the activity at once. Some types also set up
 * the expandable top bar, whose close image either sets a result and finishes or brings
 * HomeActivity forward. onActivityResult carries on the ordering flow by branching on request
 * codes, reopening the location screen through locationLauncher or restarting the flow with the
 * selected store. @BusSubscribe handlers map app-wide events onto base-class dialogs.
 */
package com.ixverix.android.dunkindonuts.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.dialogs.ClosedStoreDialog;
import com.ixverix.android.dunkindonuts.fragments.DropDownMessageFragment;
import com.ixverix.android.dunkindonuts.fragments.FavoriteOrderMessageFragment;
import com.ixverix.android.dunkindonuts.fragments.HowItIsMadeDialogFragment;
import com.ixverix.android.dunkindonuts.fragments.InAppMessagePagerFragment;
import com.ixverix.android.dunkindonuts.fragments.LocationSettingsMessageFragment;
import com.ixverix.android.dunkindonuts.fragments.MessageFragment;
import com.ixverix.android.dunkindonuts.fragments.SubMessageFragment;
import com.ixverix.android.dunkindonuts.fragments.SubMessageHorizontalFragment;
import com.ixverix.android.dunkindonuts.views.ExpandableHeaderView;
import com.dunkinbrands.otgo.R;

import common.ClearStatusPopupsEvent;
import common.DataLoadFinishedEvent;
import common.DataLoadInitializedEvent;
import common.DropDownMessageListener;
import common.ForcedUpgradeEvent;
import common.MaintenanceModeEvent;
import common.ModalLayoutBinding;
import common.NewVersionAvailableEvent;
import common.OrderConstants;
import common.OrderFlow;
import o.StoreManager;
import common.TopBarListener;
import o.ScreenEventBus;
import o.BusSubscribe;
import javax.inject.Inject;

public class ModalActivity extends BaseActivity {


    /**
     * Assigned only by inflate; type 32, type 8 and topBar() dereference it, so inflation must
     * have happened by the time setContentViewBinding returns.
     */
    private ModalLayoutBinding modalBinding;
    /**
     * Set by the injector in onCreate and null before that call.
     */
    @Inject
    public ScreenEventBus bus;
    /**
     * Opens the location screen for the ordering branches of onActivityResult; its result comes
     * back to this callback rather than to onActivityResult, and only RESULT_OK hides the progress
     * dialog.
     */
    private final ActivityResultLauncher<Intent> locationLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    hideProgressDialog();
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 when the extra is absent, which the check below treats as nothing to show.
        int type = getIntent().getIntExtra("type", -1);
        // Stays empty unless type 17 supplies a title, which then replaces the top bar text as the
        // network-state header.
        String title = "";
        Fragment fragmentToLoad = null;
        setContentViewBinding();
        // Must come before bus.asInterface, since bus is only set by this injection.
        DunkinApplication.getInstance().getDunkinInjector().inject(this);
        // Runs before the early finish below, so onDestroy's bus.asBinder call always follows this
        // one.
        bus.asInterface(this);

        // if no type specified, then there is no fragment to show
        if (type < 0) {
            finish();
            return;
        }
        switch (type) {
            case 4:
                fragmentToLoad = MessageFragment.makeInstance();
                break;

            case 16:
                fragmentToLoad = FavoriteOrderMessageFragment.makeInstance();
                break;

            case 17:
                // Without an args bundle no fragment is chosen, so the activity finishes after the
                // switch.
                Bundle args = getIntent().getBundleExtra("args");
                if (args != null) {
                    title = args.getString("title", "");
                    // Defaults to 0 when the key is missing, which falls to SubMessageFragment;
                    // for example subType 5 picks the horizontal layout and 2 the how-it-is-made
                    // dialog.
                    int subType = args.getInt("type");
                    switch (subType) {
                        case 4:
                        case 5:
                            fragmentToLoad = SubMessageHorizontalFragment.makeInstance();
                            break;
                        case 2:
                            fragmentToLoad = HowItIsMadeDialogFragment.Companion.makeInstance();
                            break;
                        default:
                            fragmentToLoad = SubMessageFragment.makeInstance();
                            break;
                    }
                }
                break;

            case 32:
                fragmentToLoad = LocationSettingsMessageFragment.makeInstance();
                // The top bar is styled and made visible only here and for type 8 without an
                // address; other types leave it as the layout has it.
                modalBinding.topBar.setBackground(ContextCompat.getDrawable(this, R.drawable.header_background));
                modalBinding.topBar.setVisibility(View.VISIBLE);
                topBar().setText(getString(R.string.locationServices));
                topBar().setRightImage(ContextCompat.getDrawable(this, R.drawable.ic_close_large_gray));
                topBar().setListener(new TopBarListener() {
                    @Override
                    public void onLeftImageClick() {
                        finish();
                    }

                    @Override
                    public void onRightImageClick() {
                        // Only the right (close) image reports RESULT_CANCELED; the left image
                        // finishes without setting a result.
                        setResult(RESULT_CANCELED);
                        finish();
                    }
                });
                break;

            case 24:
                fragmentToLoad = InAppMessagePagerFragment.makeInstance();
                break;

            case 8:
                // Final so the listeners below can still read it after onCreate returns.
                final Bundle dialogArguments = getIntent().getBundleExtra("args");
                String address = null;
                String dialogTitle = "";
                String message = "";
                String storeId = null;
                if (dialogArguments != null) {
                    address = dialogArguments.getString("address", "");
                    storeId = dialogArguments.getString("SCREEN_NAME", "");
                    dialogTitle = dialogArguments.getString("title", "");
                    message = dialogArguments.getString("message", "");
                }

                // address is non-empty only when dialogArguments was present, so the closed-store
                // listeners may use dialogArguments without a null check, while the top-bar
                // listener below must check it.
                if (!TextUtils.isEmpty(address)) {
                    // The address is shown upper-cased, e.g. "12 main st" becomes "12 MAIN ST".
                    fragmentToLoad = ClosedStoreDialog.Companion.newInstance(address.toUpperCase(), message, storeId, new ClosedStoreDialog.Companion.Listener() {
                        @Override
                        public void onPositiveButtonClick(View view) {

                            final Intent intent = new Intent();
                            // Copies every dialog argument into the result, so the caller gets
                            // address, title, message and store id back with result code 259.
                            intent.putExtras(dialogArguments);
                            setResult(259, intent);

                            finish();
                        }

                        @Override
                        public void onCloseButtonClick(View view) {
                            // With "isRightFinish" missing or false, the close button starts
                            // HomeActivity with CLEAR_TOP and SINGLE_TOP instead of setting a
                            // result; this path does not call finish itself.
                            if (dialogArguments.getBoolean("isRightFinish", false)) {
                                setResult(RESULT_CANCELED);
                                finish();
                            } else {
                                Intent intent = new Intent(ModalActivity.this, HomeActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(intent);
                            }
                        }
                    });
                } else {
                    modalBinding.topBar.setBackground(ContextCompat.getDrawable(this, R.drawable.header_background));
                    modalBinding.topBar.setVisibility(View.VISIBLE);
                    topBar().setText(dialogTitle);
                    topBar().setRightImage(ContextCompat.getDrawable(this, R.drawable.ic_close_large_gray));
                    topBar().setListener(new TopBarListener() {
                        @Override
                        public void onLeftImageClick() {
                            finish();
                        }

                        @Override
                        public void onRightImageClick() {
                            if (dialogArguments != null && dialogArguments.getBoolean("isRightFinish", false)) {
                                setResult(RESULT_CANCELED);
                                finish();
                            } else {
                                Intent intent = new Intent(ModalActivity.this, HomeActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(intent);
                            }
                        }
                    });
                    // Re-measures the top bar after its visibility, text and image have changed.
                    modalBinding.topBar.requestLayout();
                    // With no address the plain message fragment is shown under a top bar titled
                    // with the dialog title.
                    fragmentToLoad = MessageFragment.makeInstance();
                }
        }
        // Called for every type, even those that finish below; type 17's title wins, otherwise the
        // text now in the top bar is used.
        showNetworkState(null, TextUtils.isEmpty(title) ? getHeaderText() : title);
// if no fragment to display, then finish
        if (fragmentToLoad != null) {
            // Passes the whole args bundle on, so each fragment reads its own keys; a null bundle
            // leaves the fragment with no arguments.
            fragmentToLoad.setArguments(getIntent().getBundleExtra("args"));
            // The how-it-is-made fragment is shown as a dialog under its tag instead of being
            // placed in the container.
            if (fragmentToLoad instanceof HowItIsMadeDialogFragment) {
                ((HowItIsMadeDialogFragment)fragmentToLoad).show(getSupportFragmentManager(), "howItIsMadeDialogFragment");
            } else {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.fragmentContainer, fragmentToLoad);
                // Lets the add go through even after state was saved, at the cost that the
                // transaction may not be restored.
                transaction.commitAllowingStateLoss();
            }
        }
        else {
            finish();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code gets only the base-class handling above.
        if (requestCode == 4096) {
            // start the order flow again
            if (resultCode == Activity.RESULT_OK) {
                // Restarts ordering from the home start screen, asking for the dialog result under
                // 4100, which the last branch handles.
                getOrderFlow().setDialogRequestCode(4100).start(false, null, null, null,
                        OrderConstants.StartScreen.HOME.value, null);
            }
        } else if (requestCode == 4098) {
            // 4097, 4098 and 4099 are the same numbers getOrderFlow passes to each OrderFlow; 259
            // here is also the code this activity's closed-store positive button sets.
            if (resultCode == RESULT_CANCELED) {
                // if closed, go to location screen
                Intent intent = new Intent(ModalActivity.this, LocationActivity.class);
                intent.putExtra("isOrder", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                // Launched through locationLauncher, so its result goes to that callback and not
                // to the 4099 branch below.
                locationLauncher.launch(intent);
            }
            else
            if (resultCode == 259) {
                // if closed, go to location screen
                getOrderFlow().startWithStore(StoreManager.getInstance().getSelectedStore(), null, null, OrderConstants.StartScreen.SELECT_LOCATION.value,
                        false);
            } else {
                // Any result other than cancel or 259 only hides the progress dialog.
                hideProgressDialog();
            }
        } else if (requestCode == 4097) {
            // The mapping is the reverse of 4098: cancel restarts the flow with the selected store
            // at the select-location screen, while OK opens the location screen.
            if (resultCode == RESULT_CANCELED) {
                // if closed, go to location screen
                getOrderFlow().startWithStore(StoreManager.getInstance().getSelectedStore(), null, null, OrderConstants.StartScreen.SELECT_LOCATION.value,
                        false);
            } else
            if (resultCode == RESULT_OK) {
                // go to location screen
                Intent intent = new Intent(ModalActivity.this, LocationActivity.class);
                intent.putExtra("isOrder", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                locationLauncher.launch(intent);
            } else {
                hideProgressDialog();
            }
        }
        else if (requestCode == 4099) {
            // Hides the progress dialog whatever the result code.
            hideProgressDialog();
        }
        else if (requestCode == 4100) {
            if (resultCode == RESULT_OK) {
                // go to location screen
                Intent intent = new Intent(ModalActivity.this, LocationActivity.class);
                intent.putExtra("isOrder", true);
                // menuCategory takes precedence: if data carries both menuCategory and menuItem,
                // only the category is passed on; deeplinkVariable is copied on its own, and null
                // data copies nothing.
                if (data != null && data.getStringExtra("menuCategory") != null) {
                    intent.putExtra("menuCategory", data.getStringExtra("menuCategory"));
                } else if (data != null && data.getStringExtra("menuItem") != null) {
                    intent.putExtra("menuItem", data.getStringExtra("menuItem"));
                }
                if (data != null && data.getStringExtra("deeplinkVariable") != null) {
                    intent.putExtra("deeplinkVariable", data.getStringExtra("deeplinkVariable"));
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                locationLauncher.launch(intent);
            }
        }
    }

    /**
     * Shows the pager's bottom call to action only if the pager is the fragment now in the
     * container and is still added; instanceof also rejects a null lookup.
     */
    public void iatLoaderDismissed() {
        // On iat fragment dismissal we expose the iat bottom cta
        final Fragment inAppMessagingFragment = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (inAppMessagingFragment instanceof InAppMessagePagerFragment && inAppMessagingFragment.isAdded())
            ((InAppMessagePagerFragment) inAppMessagingFragment).showIATBottomCTA();
    }

    /**
     * Drop-down messages are not shown here; callers always get null and must handle it.
     */
    @Override
    public DropDownMessageFragment showDropDownMessage(Bundle details, DropDownMessageListener resultListener, boolean hasCommonTag) {
        return null;
    }

    /**
     * Nothing to hide, since showDropDownMessage never creates a message.
     */
    @Override
    public void hideDropDownMessage() {
    }

    /** The layout's top bar, an expandable header. */
    private ExpandableHeaderView topBar() {
        // Throws ClassCastException if the layout's top bar is not an ExpandableHeaderView.
        return (ExpandableHeaderView) modalBinding.topBar;
    }

    @Override
    public OrderFlow getOrderFlow() {
        // Builds a new OrderFlow on every call, so no flow state carries over between calls; each
        // flow event is posted to the bus.
        return new OrderFlow(this, 4099, 4097,
                4098, event -> bus.post(event));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so the closing screen fades out while the screen beneath uses the
        // "nothing" animation.
        overridePendingTransition(R.anim.nothing, R.anim.fade_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the asInterface call in onCreate.
        bus.asBinder(this);
    }

    @Override
    @BusSubscribe
    public void onDataLoadInitializedEvent(DataLoadInitializedEvent event) {
        // Data-load start and finish events switch the base class's loading dialog on and off.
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

    /**
     * New-version events show no dialog in this activity, unlike NewModalActivity.
     */
    @Override
    @BusSubscribe
    public void onNewVersionAvailableEvent(NewVersionAvailableEvent event) {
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
        // attachToRoot is true, so the modal layout is added straight to rootView and its binding
        // kept for the top bar.
        modalBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.modal_layout, rootView, true);
    }
    @Override
    protected String getHeaderText() {
        // Reads the title now shown in the top bar; onCreate uses it as the header when type 17
        // supplies none.
        return topBar().getTitleView().getText().toString();
    }
}
