/*
 * Base for the app's screens. It injects the event bus, applies the chosen language, wraps each
 * screen's content in a shared layout, and on every start checks the app settings (refreshing them
 * first when the settings manager asks). It then posts one status event to the bus: maintenance,
 * forced upgrade, routine upgrade, or clear. Subclasses handle those events and can call the
 * dialog builders here, which read their text from the settings' maintenance data. The class also
 * manages loading indicators as fragments, and a sliding status banner that a Handler hides after
 * a delay. The routine-upgrade flags and the density are static, so every activity in the process
 * shares them.
 */
package com.ixverix.android.dunkindonuts.activities;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.settings.objects.MaintenanceData;
import com.ixverix.android.sdk.settings.objects.MaintenanceInfo;
import com.dunkinbrands.otgo.R;

import java.util.Locale;

import javax.inject.Inject;

import o.AnalyticsEvents;
import common.AnalyticsTracker;
import common.AuthenticationRequiredEvent;
import databinding.BaseActivityLayoutBinding;
import o.BaseContextWrapper;
import o.BiometricUtil;
import common.DropDownMessageListener;
import common.ClearStatusPopupsEvent;
import common.DataLoadFinishedEvent;
import common.DataLoadInitializedEvent;
import com.ixverix.android.dunkindonuts.fragments.DropDownMessageFragment;
import common.EventBus;
import common.ForcedUpgradeEvent;
import com.ixverix.android.dunkindonuts.dialogs.FragmentLoaderDialog;
import o.InitialLoadingDialogFragment;
import common.MaintenanceModeEvent;
import app.NetworkException;
import common.NewVersionAvailableEvent;
import o.ProgressDialogFragment;
import common.ResultCallback;
import o.SettingsLoadedEvent;
import com.squareup.otto.Subscribe;
import androidx.fragment.app.FragmentTransaction;
import androidx.databinding.DataBindingUtil;

/**
 * Subclasses supply the content, the drop-down message and the bus event handlers; everything else
 * here is shared behaviour they inherit.
 */
public abstract class BaseActivity extends FragmentActivity {


    /**
     * Called by setContentViewBinding() with the shared layout's content container; the subclass
     * adds its own views into it.
     */
    protected abstract void inflate(ViewGroup container);

    /**
     * Subclasses build and show the drop-down message; a screen without one may return null.
     */
    public abstract DropDownMessageFragment showDropDownMessage(Bundle messagePresets, DropDownMessageListener listener, boolean autoHide);

    /**
     * Does nothing here; a subclass may override it.
     */
    public void hideDropDownMessage() {
    }

    /**
     * Empty by default; showNetworkState(View) uses this as the screen name when none is passed.
     */
    protected String getHeaderText() {
        return "";
    }

    /**
     * The order flow this screen starts orders with; screens that take no orders have none.
     */
    public Object getOrderFlow() {
        return null;
    }

    /**
     * Filled by the app component in onCreate; the settings callbacks in onStart post through it,
     * so injection must happen before onStart.
     */
    @Inject
    public EventBus bus;


    /**
     * Null until one of the setContentViewBinding variants runs. showStatusPopup, showErrorMessage
     * and showErrorOnStatusView read it without a null check, so content must be set before they
     * are called.
     */
    protected BaseActivityLayoutBinding binding;

    // Loading indicators
    private InitialLoadingDialogFragment initialLoadingDialogFragment;
    private FragmentLoaderDialog fragmentLoaderDialog;
    private ProgressDialogFragment progressDialogFragment;

    // Status popups
    private StatusPopupRunnable statusPopupRunnable;
    /**
     * Created on the first timed banner; onDestroy clears all of its pending callbacks.
     */
    private Handler handler;

    /**
     * Inflates the shared layout as the content view, then lets the subclass fill its content
     * container.
     */
    public void setContentViewBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.base_activity_layout);
        inflate(binding.contentContainer);
    }

    /**
     * Same shared layout, but a ready-made view is added instead of calling inflate.
     */
    public void setContentViewBinding(View view) {
        binding = DataBindingUtil.setContentView(this, R.layout.base_activity_layout);
        binding.contentContainer.addView(view);
    }

    /**
     * Each status dialog is kept so that showing it again first dismisses the previous one, and
     * dismissAllDialogs can close all three.
     */
    private AlertDialog maintenanceDialog;
    private AlertDialog forcedUpgradeDialog;
    private AlertDialog routineUpgradeDialog;
    /**
     * Static, so it outlives this activity: it is set when the routine dialog is shown and cleared
     * by either of its buttons. A new activity's onCreate shows the dialog again while this is
     * still set.
     */
    private static boolean routineUpgradePending = false;
    /**
     * Static; once either routine-upgrade button is pressed, showRoutineUpgradeDialog does nothing
     * for the rest of the process.
     */
    private static boolean routineUpgradeDismissed = false;
    /**
     * Per activity; it stops a second routine dialog on the same screen until a button clears it.
     */
    private boolean routineUpgradeDialogShowing = false;

    /**
     * Static and 1f until setDeviceDensity runs, so code without an activity reference can read it
     * through getDeviceDensity.
     */
    private static float deviceDensity = 1f;
    private String networkStateScreenName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because later steps, including onStart's bus posts, use the
        // injected fields.
        DunkinApplication.getInstance().getAppComponent().inject(this);

        // The configuration is updated during creation, so strings and layouts loaded afterwards
        // use the chosen language.
        applyLocale();
        //Transparent Status Bar
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Example: the routine dialog opens on one screen and the user moves to another without
        // pressing a button. pending is still true and dismissed still false, so this new screen
        // shows the dialog again.
        if(routineUpgradePending){
            showRoutineUpgradeDialog();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        dismissProgressDialog(); // dismiss any progress dialog that may be showing
    }

    @Override
    protected void onDestroy() {
        // The status dialogs are closed here so their windows do not outlive the activity.
        dismissAllDialogs();
        if (handler != null) {
            // A null token removes every pending banner hide, so none runs against a destroyed
            // screen.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Both branches post one status event, in the same priority: maintenance, then forced
        // upgrade, then routine upgrade, otherwise clear. Nothing is posted when the settings are
        // null. On the refresh path, SettingsLoadedEvent is posted first.
        if (DunkinSettingsManager.getInstance().shouldRefreshSettings()) {
            DunkinSettingsManager.getInstance().refreshSettings(new ResultCallback() {
                @Override
                public void onSuccess(Object result) {
                    // Posted before the status checks, so listeners see fresh settings before any
                    // status event arrives.
                    bus.post(new SettingsLoadedEvent());
                    try {
                        AppSettings settings = DunkinSettingsManager.getInstance().getAppSettings();
                        if (settings != null) {
                            String serverState = settings.getServerStatus();
                            int forcedUpgradeVersion = settings.getForcedUpgradeVersion();
                            int routineUpgradeVersion = settings.getRoutineUpgradeVersion();
                            // The installed build's integer version code; the upgrade versions
                            // from settings are compared against it.
                            int currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                            // Exact, case-sensitive match on the server status. Example: forced
                            // 130, routine 140, current 125 gives ForcedUpgradeEvent only. Forced
                            // 120, routine 130, current 125 gives NewVersionAvailableEvent.
                            if (serverState != null && serverState.equals("OfflineForMaintenance")) {
                                bus.post(new MaintenanceModeEvent());
                            } else if (forcedUpgradeVersion > currentVersion) {
                                bus.post(new ForcedUpgradeEvent());
                            } else if (routineUpgradeVersion > currentVersion) {
                                bus.post(new NewVersionAvailableEvent());
                            } else {
                                bus.post(new ClearStatusPopupsEvent());
                            }
                        }
                    } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                        // Only printed, so no status event is posted in this case.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    // Only a NetworkException leads to AuthenticationRequiredEvent; any other
                    // failure posts nothing.
                    if( throwable instanceof NetworkException){
                        bus.post(new AuthenticationRequiredEvent());
                    }
                }
            } );
        } else {
            try {
                // Cached settings path; the decision order matches the refresh callback, without
                // SettingsLoadedEvent.
                AppSettings settings = DunkinSettingsManager.getInstance().getAppSettings();
                if (settings != null) {
                    String serverState = settings.getServerStatus();
                    int forcedUpgradeVersion = settings.getForcedUpgradeVersion();
                    int routineUpgradeVersion = settings.getRoutineUpgradeVersion();
                    int currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                    if (serverState != null && serverState.equals("OfflineForMaintenance")) {
                        bus.post(new MaintenanceModeEvent());
                    } else if (forcedUpgradeVersion > currentVersion) {
                        bus.post(new ForcedUpgradeEvent());
                    } else if (routineUpgradeVersion > currentVersion) {
                        bus.post(new NewVersionAvailableEvent());
                    } else {
                        bus.post(new ClearStatusPopupsEvent());
                    }
                }
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    public void applyLocale() {
        // The language code from BiometricUtil becomes both the JVM default locale and the locale
        // of this activity's base resources.
        String language = BiometricUtil.getInstance().getLanguage();
        Locale myLocale = new Locale(language);
        Locale.setDefault(myLocale);
        // A fresh Configuration with only the locale set is passed to updateConfiguration.
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    public void registerDataLoadListener(AnalyticsEvents.Listener listener) {
        // The listener is added to the shared AnalyticsEvents instance; this activity keeps no
        // reference to it.
        AnalyticsEvents.getInstance().addListener(listener);
    }

    @Override
    protected void attachBaseContext(Context context) {
        // The wrapped context is attached before anything else, so every resource lookup of this
        // activity goes through BaseContextWrapper.
        super.attachBaseContext(BaseContextWrapper.wrap(context));
    }

    public void showStatusPopup(boolean visible, String message, long animationDuration, long displayTime) {
        // The text is always updated, but the slide runs only when the visibility actually
        // changes. Example: with a 48 px banner, showing animates translationY from -48 to 0.
        // Hiding animates from 0 to -48 and then sets the banner INVISIBLE.
        if (binding.statusPopupView != null) {

            // A null or empty message shows the generic error text instead.
            if (message != null && message.length() > 0) {
                binding.statusPopupView.setText(message);
            } else {
                binding.statusPopupView.setText(R.string.errorGeneric);
            }

            // A show request on an already visible banner, or a hide on a hidden one, only changes
            // the text and, for shows, restarts the timer.
            if ((binding.statusPopupView.getVisibility() != View.VISIBLE && visible) || binding.statusPopupView.getVisibility() == View.VISIBLE && !visible) {
                ValueAnimator animator;
                if (visible) {
                    // Before layout the height is 0, so the first banner appears without a visible
                    // slide.
                    animator = ValueAnimator.ofFloat(-binding.statusPopupView.getHeight(), 0f);
                } else {
                    animator = ValueAnimator.ofFloat(0f, -binding.statusPopupView.getHeight());
                }
                animator.setDuration(animationDuration);
                animator.addUpdateListener(new BindingStatusTranslationListener(visible));
                animator.addListener(new BindingStatusVisibilityListener(visible));
                animator.start();
            }

            // A displayTime of 0 leaves the banner up until something hides it.
            if (visible && displayTime > 0L) {
                if (handler == null) {
                    handler = new Handler();
                }
                if (statusPopupRunnable != null) {
                    // Cancelling the earlier hide makes the newest message get its full display
                    // time.
                    handler.removeCallbacks(statusPopupRunnable);
                }
                // The hide runs with displayTime 0, so hiding never schedules another hide. It
                // reuses the message, so the text stays the same while the banner slides out.
                statusPopupRunnable = new StatusPopupRunnable(false, message, animationDuration, 0L);
                handler.postDelayed(statusPopupRunnable, displayTime);
            }
        }
    }

    public void showErrorDialog(String message) {
        // Not stored in a field, so dismissAllDialogs and onDestroy do not close this dialog.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(message);
        dialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /** The error dialog with a title (none when the title is null or empty). */
    public void showErrorDialog(String message, String title) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        if (title != null && title.length() > 0) {
            dialog.setTitle(title);
        }
        dialog.setMessage(message);
        dialog.setPositiveButton(R.string.ok, (d, which) -> d.dismiss());
        dialog.show();
    }

    public void showErrorMessage(String message) {
        // 300 ms slide and 4 s on screen; the error is tracked with a null code.
        showStatusPopup(true, message, 300l, 4000l);
        AnalyticsTracker.getInstance(this).trackError(null, message);
    }

    public void showBackendError(String message, String exceptionCode) {
        // A code counts only when it is non-empty and not the literal text "null". Example: code
        // "E12" is formatted into errorBackendMessage with the message and tracked. Code "null"
        // falls back to showErrorMessage with no code.
        if(exceptionCode  != null && exceptionCode.length() > 0 && !exceptionCode.equals("null")){
            showStatusPopup(true, String.format(getString(R.string.errorBackendMessage), message,exceptionCode), 300l, 4000l);
            AnalyticsTracker.getInstance(this).trackError(exceptionCode, message);

        }else{
            showErrorMessage(message);
        }
    }

    public void showError(String message) {
        showErrorMessage(message);
    }

    public void showError() {
        showErrorMessage(getString(R.string.errorGeneric));
    }

    /**
     * A generic error banner: the given text is shown and the error code is tracked for the screen.
     */
    public void showErrorBannerForGeneric(String message, String errorCode, String screenName) {
        // The banner needs the layout, but the error is tracked even when no content has been set.
        if (binding != null) {
            showStatusPopup(true, message, 300l, 4000l);
        }
        AnalyticsTracker.getInstance(this).trackError(errorCode, message);
    }

    /**
     * An error banner with the message the server sent; a missing message falls back to the
     * generic text.
     */
    public void showErrorBannerForApiMessage(String message, String errorCode, String screenName) {
        String text = (message != null && message.length() > 0) ? message : getString(R.string.errorGeneric);
        showErrorBannerForGeneric(text, errorCode, screenName);
    }

    /** Shows the message the server sent with its code, or the generic text when it has none. */
    public void handleAndShowApiErrors(common.ApiError error, String screenName) {
        // A null error leaves both message and code null, which gives the generic text and an
        // untracked code.
        showErrorBannerForApiMessage(error != null ? error.getMessage() : null,
                error != null ? error.getCode() : null, screenName);
    }

    public void showPopupMessage(String message) {
        // Unlike the error methods, nothing is sent to analytics.
        if (binding != null) {
            showStatusPopup(true, message, 300l, 4000l);
        }
    }

    public void showNewVersionAvailableDialog() {
        showRoutineUpgradeDialog();
    }

    /**
     * showProgress and showLoading are both aliases for the untitled progress dialog, and
     * hideProgress and hideLoading both dismiss it.
     */
    public void showProgress() {
        showDefaultProgress();
    }

    public void showLoading() {
        showDefaultProgress();
    }

    public void hideProgress() {
        dismissProgressDialog();
    }

    public void hideLoading() {
        dismissProgressDialog();
    }

    /** True while the progress dialog is shown. */
    public boolean isLoading() {
        // The add is posted to the message queue, so right after a show call this is still false
        // until that posted task has run.
        return progressDialogFragment != null && progressDialogFragment.isAdded();
    }

    public void showDefaultProgress() {
        showProgressDialog(null, null);
    }

    /** The progress dialog with no title or message; the form most screens call. */
    public void showProgressDialog() {
        showDefaultProgress();
    }

    public void showProgressDialog(String title, String message) {
        // One fragment instance is reused; later calls only change its title and message.
        if (progressDialogFragment == null) {
            progressDialogFragment = ProgressDialogFragment.newInstance(title, message);
        } else {
            progressDialogFragment.setTitle(title);
            progressDialogFragment.setMessage(message);
        }

        // Handler() binds to the calling thread's looper, so this must be called on a thread with
        // a looper, normally the main thread. Posting defers the add to a later turn of the queue.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // add the fragment
                if (!progressDialogFragment.isAdded() && !isDestroyed() && !getSupportFragmentManager().isDestroyed()) {
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.add(progressDialogFragment, "progressDialogFragment");
                    // Added at once, so a second queued call sees it added.
                    fragmentTransaction.commitNowAllowingStateLoss();
                    AnalyticsTracker.getInstance(BaseActivity.this).trackProgressDialogShown();
                }
            }
        });
    }

    public void showFragmentLoader(int viewId, String message) {
        // Unlike the progress dialog, this fragment is placed inside the view with the given id,
        // so it covers only that part of the screen.
        if (fragmentLoaderDialog == null) {
            fragmentLoaderDialog = FragmentLoaderDialog.newInstance(message, null);
        } else {
            fragmentLoaderDialog.setMessage(message);
        }

        if (this instanceof MapActivity) {
            // On MapActivity the loader gets a mostly opaque white background; it is set on every
            // call, including when the fragment is reused.
            fragmentLoaderDialog.setBackgroundColor(getResources().getColor(R.color.ninety_trans_white));
        }

        // add the fragment
        if (!fragmentLoaderDialog.isAdded() && !getSupportFragmentManager().isDestroyed() ) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(viewId, fragmentLoaderDialog, "fragmentLoaderDialog");
            // commit is asynchronous, so the pending transaction is run on the next queue turn,
            // unless the activity is finishing or its fragment manager is destroyed.
            fragmentTransaction.commit();

            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    if(getSupportFragmentManager() != null && !getSupportFragmentManager().isDestroyed() && !isFinishing()) {
                        getSupportFragmentManager().executePendingTransactions();
                    }
                }
            } );
        }
    }

    public void hideFragmentLoader() {
        // The fragment stays in its field after removal, so the next showFragmentLoader reuses it
        // with a new message.
        if (fragmentLoaderDialog != null && getSupportFragmentManager() != null && !isFinishing() && !getSupportFragmentManager().isDestroyed() ) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.remove(fragmentLoaderDialog);
            fragmentTransaction.commit();
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    if(getSupportFragmentManager() != null && !getSupportFragmentManager().isDestroyed() && !isFinishing()) {
                        getSupportFragmentManager().executePendingTransactions();
                    }
                }
            } );
        }
    }

    public void dismissProgressDialog() {
        // Posted to the same queue as the show, so it runs after it. Example: a show and then a
        // dismiss in the same turn. The show's task adds the fragment at once, and the dismiss
        // task then finds it added and removes it.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (progressDialogFragment != null && progressDialogFragment.isAdded() && getSupportFragmentManager() != null && !isFinishing() && !getSupportFragmentManager().isDestroyed()) {
                    // Allowing state loss lets the dismiss go through even after the activity
                    // state has been saved.
                    progressDialogFragment.dismissAllowingStateLoss();

                }
            }
        } );
    }

    public void showInitialLoading() {

        if (initialLoadingDialogFragment == null) {
            initialLoadingDialogFragment = InitialLoadingDialogFragment.newInstance();
        }

        // A new add transaction is committed on every call, and the loading screen is tracked each
        // time.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(initialLoadingDialogFragment, "initialLoadingDialogFragment");
        fragmentTransaction.setCustomAnimations(0, 0);
        fragmentTransaction.commit();
        AnalyticsTracker.getInstance(this).trackInitialLoadingShown();
    }

    /**
     * onStart posts MaintenanceModeEvent, ForcedUpgradeEvent, NewVersionAvailableEvent and
     * ClearStatusPopupsEvent. Each subclass decides its reaction, for example calling
     * showMaintenanceDialog, showForcedUpgradeDialog, showNewVersionAvailableDialog or
     * clearStatusPopups.
     */
    @Subscribe
    public abstract void onDataLoadInitializedEvent(DataLoadInitializedEvent data);

    @Subscribe
    public abstract void onMaintenanceModeEvent(MaintenanceModeEvent data);

    @Subscribe
    public abstract void onForcedUpgradeEvent(ForcedUpgradeEvent data);

    @Subscribe
    public abstract void onNewVersionAvailableEvent(NewVersionAvailableEvent data);

    @Subscribe
    public abstract void onDataLoadFinishedEvent(DataLoadFinishedEvent data);

    @Subscribe
    public abstract void onClearStatusPopupsEvent(ClearStatusPopupsEvent data);

    /**
     * The remaining show and hide methods are aliases that pass straight to the progress,
     * fragment-loader and initial-loading methods above.
     */
    public void showProgressDialog(String title) {
        showProgressDialog(title, null);
    }

    public void hideProgressDialog() {
        dismissProgressDialog();
    }

    public void showFragmentProgressDialog(int viewId, String message) {
        showFragmentLoader(viewId, message);
    }

    public void hideFragmentProgressDialog() {
        hideFragmentLoader();
    }

    public void showMaintenanceModeDialog(MaintenanceModeEvent event) {
        // The dialog text comes from the current settings, not from the event.
        showMaintenanceDialog();
    }

    public void showDataLoadingDialog() {
        showInitialLoading();
    }

    public void hideDataLoadingDialog() {
        dismissInitialLoading();
    }

    /**
     * Settings show neither maintenance nor an upgrade: the dialogs they had raised go away.
     */
    public void clearStatusPopups() {
        dismissAllDialogs();
    }

    /**
     * Shows the offline message when the device has no network. The screen name records where the
     * user was; the anchor, when given, is the view the screen keeps above the message.
     */
    public void showNetworkState(View anchor, String screenName) {
        // The screen name is recorded even when the device is online.
        networkStateScreenName = screenName;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service or no active network both count as offline, so the banner
        // shows.
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        if ((networkInfo == null || !networkInfo.isConnected()) && binding != null) {
            showStatusPopup(true, getString(R.string.no_internet_msg), 300l, 4000l);
        }
    }

    public void showNetworkState(View anchor) {
        // Falls back to the header text as the screen name.
        showNetworkState(anchor, getHeaderText());
    }

    public String getNetworkStateScreenName() {
        return networkStateScreenName;
    }

    /**
     * Keeps the display density for the image sizes requested from the server.
     */
    public void setDeviceDensity() {
        // Written to a static field, so the value is shared by every activity.
        deviceDensity = getResources().getDisplayMetrics().density;
    }

    public static float getDeviceDensity() {
        return deviceDensity;
    }

    public void showMaintenanceDialog() {
        // The previous instance is closed first, so repeated maintenance events leave one dialog.
        if (maintenanceDialog != null) {
            maintenanceDialog.dismiss();
        }

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        // Not cancelable and with no buttons, it stays until code dismisses it, through
        // dismissAllDialogs, clearStatusPopups or onDestroy.
        dialogBuilder.setCancelable(false);

        // Settings and their maintenance info must be non-null here; nothing falls back when they
        // are missing.
        MaintenanceInfo maintenanceInfo = DunkinSettingsManager.getInstance().getAppSettings().getMaintenanceInfo();

        MaintenanceData data = null;
        // The loop keeps overwriting, so with several MaintenanceMode items the last one wins.
        for (MaintenanceData item : maintenanceInfo.getMaintenanceData()) {
            if (item.getType().equals("MaintenanceMode")) {
                data = item;
            }
        }

        if (data == null) {
            dialogBuilder.setTitle(R.string.undergoingMaintenance);
            dialogBuilder.setMessage(R.string.weArePerformingMaintenance);
        } else {
            // Title and message fall back separately: a custom title can come with the default
            // message.
            if (data.getTitle() != null && data.getTitle().length() > 0) {
                dialogBuilder.setTitle(data.getTitle());
            } else {
                dialogBuilder.setTitle(R.string.undergoingMaintenance);
            }

            if (data.getMessage() != null && data.getMessage().length() > 0) {
                dialogBuilder.setMessage(data.getMessage());
            } else {
                dialogBuilder.setMessage(R.string.weArePerformingMaintenance);
            }
        }

        maintenanceDialog = dialogBuilder.create();
        maintenanceDialog.show();
    }

    public void showForcedUpgradeDialog() {
        if (forcedUpgradeDialog != null) {
            forcedUpgradeDialog.dismiss();
        }

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        // Not cancelable, so the only ways out are the buttons, and every button ends with
        // finishAffinity and System.exit(0).
        dialogBuilder.setCancelable(false);

        MaintenanceInfo maintenanceInfo = DunkinSettingsManager.getInstance().getAppSettings().getMaintenanceInfo();

        MaintenanceData data = null;
        for (MaintenanceData item : maintenanceInfo.getMaintenanceData()) {
            if (item.getType().equals("ForceUpgrade")) {
                data = item;
            }
        }

        // Without a ForceUpgrade item there is only an OK button, and it closes the app.
        if (data == null) {
            dialogBuilder.setTitle(R.string.forcedUpgradeTitle);
            dialogBuilder.setMessage(R.string.forcedUpgradeMessage);
            dialogBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finishAffinity();
                    System.exit(0);
                }
            });
        } else {
            if (data.getTitle() != null && data.getTitle().length() > 0) {
                dialogBuilder.setTitle(data.getTitle());
            } else {
                dialogBuilder.setTitle(R.string.forcedUpgradeTitle);
            }

            if (data.getMessage() != null && data.getMessage().length() > 0) {
                dialogBuilder.setMessage(data.getMessage());
            } else {
                dialogBuilder.setMessage(R.string.forcedUpgradeMessage);
            }

            dialogBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The item is looked up again when the button is clicked, so the URL comes
                    // from the settings current at that moment.
                    MaintenanceInfo maintenanceInfo = DunkinSettingsManager.getInstance().getAppSettings().getMaintenanceInfo();
                    MaintenanceData data = null;
                    for (MaintenanceData item : maintenanceInfo.getMaintenanceData()) {
                        if (item.getType().equals("ForceUpgrade")) {
                            data = item;
                        }
                    }

                    if (data != null && data.getUrl() != null && data.getUrl().length() > 0) {
                        // The link is handed to the system before the process exits. An item
                        // without a URL just exits.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.getUrl()));
                        startActivity(intent);
                    }

                    finishAffinity();
                    System.exit(0);
                }
            });
            // This button also closes the app, without opening any link.
            dialogBuilder.setNegativeButton(R.string.maybe_later, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finishAffinity();
                    System.exit(0);
                }
            });
        }
        forcedUpgradeDialog = dialogBuilder.create();
        forcedUpgradeDialog.show();
    }

    public void showRoutineUpgradeDialog(){
        // The guard stops a second routine dialog in the process once a button was pressed, and on
        // this screen while one is open.
        if (!routineUpgradeDismissed && !routineUpgradeDialogShowing) {
            if (routineUpgradeDialog != null) {
                routineUpgradeDialog.dismiss();
            }
            // Both flags are set before the dialog is built, so a new activity created meanwhile
            // reopens it while this one awaits an answer.
            routineUpgradePending = true;
            routineUpgradeDialogShowing = true;

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setCancelable(false);

            MaintenanceInfo maintenanceInfo = DunkinSettingsManager.getInstance().getAppSettings().getMaintenanceInfo();

            MaintenanceData data = null;
            for (MaintenanceData item : maintenanceInfo.getMaintenanceData()) {
                if (item.getType().equals("RoutineUpgrade")) {
                    data = item;
                }
            }

            if (data == null) {
                dialogBuilder.setTitle(R.string.newVersionAvailableTitle);
                dialogBuilder.setMessage(R.string.newVersionAvailableMessage);
                dialogBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Every button sets dismissed and clears the other two flags, which ends
                        // routine prompts for the process.
                        routineUpgradeDismissed = true;
                        routineUpgradePending = false;
                        routineUpgradeDialogShowing = false;
                    }
                });
                dialogBuilder.setNegativeButton(R.string.maybe_later, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        routineUpgradeDismissed = true;
                        routineUpgradePending = false;
                        routineUpgradeDialogShowing = false;
                    }
                });
            } else {
                if (data.getTitle() != null && data.getTitle().length() > 0) {
                    dialogBuilder.setTitle(data.getTitle());
                } else {
                    dialogBuilder.setTitle(R.string.newVersionAvailableTitle);
                }

                if (data.getMessage() != null && data.getMessage().length() > 0) {
                    dialogBuilder.setMessage(data.getMessage());
                } else {
                    dialogBuilder.setMessage(R.string.newVersionAvailableMessage);
                }

                dialogBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Unlike the forced dialog, OK opens the item's URL when it has one, and
                        // the app keeps running.
                        routineUpgradeDismissed = true;
                        routineUpgradePending = false;
                        routineUpgradeDialogShowing = false;

                        MaintenanceInfo maintenanceInfo = DunkinSettingsManager.getInstance().getAppSettings().getMaintenanceInfo();
                        MaintenanceData data = null;
                        for (MaintenanceData item : maintenanceInfo.getMaintenanceData()) {
                            if (item.getType().equals("RoutineUpgrade")) {
                                data = item;
                            }
                        }

                        if (data != null && data.getUrl() != null && data.getUrl().length() > 0) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.getUrl()));
                            startActivity(intent);
                        }
                    }
                });
                dialogBuilder.setNegativeButton(R.string.maybe_later, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        routineUpgradeDismissed = true;
                        routineUpgradePending = false;
                        routineUpgradeDialogShowing = false;
                    }
                });
            }
            routineUpgradeDialog = dialogBuilder.create();
            routineUpgradeDialog.show();
        }
    }
    public void dismissAllDialogs() {
        // dismiss() does not run the button listeners, so the routine-upgrade flags are left as
        // they were.
        if (maintenanceDialog != null) {
            maintenanceDialog.dismiss();
        }

        if (forcedUpgradeDialog != null) {
            forcedUpgradeDialog.dismiss();
        }

        if (routineUpgradeDialog != null) {
            routineUpgradeDialog.dismiss();
        }
    }

    public void dismissInitialLoading() {
        // Allowing state loss lets this run after the state has been saved; the fragment is kept
        // for a later showInitialLoading.
        if (initialLoadingDialogFragment != null) {
            initialLoadingDialogFragment.dismissAllowingStateLoss();
        }
    }

    // View status popup methods

    public void showStatusPopupOnView(boolean visible, String message, long animationDuration, long displayTime, TextView statusPopup) {
        // The same slide-and-hide logic as showStatusPopup, for any TextView. Here the fallback
        // text is errorGenericInformation.
        if (statusPopup != null) {

            if (message != null && message.length() > 0) {
                statusPopup.setText(message);
            } else {
                statusPopup.setText(R.string.errorGenericInformation);
            }

            if ((statusPopup.getVisibility() != View.VISIBLE && visible) || statusPopup.getVisibility() == View.VISIBLE && !visible) {
                ValueAnimator animator;
                if (visible) {
                    animator = ValueAnimator.ofFloat(-statusPopup.getHeight(), 0f);
                } else {
                    animator = ValueAnimator.ofFloat(0f, -statusPopup.getHeight());
                }
                animator.setDuration(animationDuration);
                animator.addUpdateListener(new StatusViewTranslationListener(visible, statusPopup));
                animator.addListener(new StatusViewVisibilityListener(visible, statusPopup));
                animator.start();
            }

            if (visible && displayTime > 0L) {
                if (handler == null) {
                    handler = new Handler();
                }
                // A single timer field is shared by all views, so a timed banner on one view
                // cancels the pending hide of a banner on another.
                if (viewStatusPopupRunnable != null) {
                    handler.removeCallbacks(viewStatusPopupRunnable);
                }
                viewStatusPopupRunnable = new ViewStatusPopupRunnable(false, message, animationDuration, 0L, statusPopup);
                handler.postDelayed(viewStatusPopupRunnable, displayTime);
            }
        }
    }

    public void showErrorOnStatusView(String message) {
        // Uses the layout's error status view, so content must have been set.
        showStatusPopupOnView(true, message, 300l, 4000l, binding.errorStatusView);
    }

    public void showStatusOnView(String message, TextView statusView) {
        showStatusPopupOnView(true, message, 300l, 4000l, statusView);
    }

    /**
     * Moves the main banner on each animation frame; only the animated value is used.
     */
    class BindingStatusTranslationListener implements ValueAnimator.AnimatorUpdateListener {

        private boolean visible;

        public BindingStatusTranslationListener(boolean visible) {
            this.visible = visible;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            binding.statusPopupView.setTranslationY((float) animation.getAnimatedValue());
        }
    }

    /**
     * VISIBLE at the start lets the slide-in be seen. INVISIBLE at the end of a slide-out keeps
     * the banner's layout space. After a slide-in, an accessibility focus event lets screen
     * readers announce the text.
     */
    class BindingStatusVisibilityListener implements Animator.AnimatorListener {
        private boolean visible;

        public BindingStatusVisibilityListener(boolean visible) {
            this.visible = visible;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            if (visible) binding.statusPopupView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (!visible) {
                binding.statusPopupView.setVisibility(View.INVISIBLE);
            } else {
                binding.statusPopupView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }

    /**
     * The pending auto-hide for banners shown with showStatusPopupOnView, kept apart from the main
     * banner's timer.
     */
    private ViewStatusPopupRunnable viewStatusPopupRunnable;

    class ViewStatusPopupRunnable implements Runnable {
        private boolean visible;
        private String text;
        private long durationMillis;
        private long delayMillis;
        private TextView statusView;

        public ViewStatusPopupRunnable(boolean visible, String text, long durationMillis, long delayMillis, TextView statusView) {
            this.visible = visible;
            this.text = text;
            this.durationMillis = durationMillis;
            this.delayMillis = delayMillis;
            this.statusView = statusView;
        }

        @Override
        public void run() {
            showStatusPopupOnView(visible, text, durationMillis, delayMillis, statusView);
            // Cleared once it has run, so the field only ever holds a hide that is still pending.
            viewStatusPopupRunnable = null;
        }
    }

    /**
     * Per-view counterpart of BindingStatusTranslationListener.
     */
    class StatusViewTranslationListener implements ValueAnimator.AnimatorUpdateListener {

        private boolean visible;
        private TextView statusView;

        public StatusViewTranslationListener(boolean visible, TextView statusView) {
            this.visible = visible;
            this.statusView = statusView;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            statusView.setTranslationY((float) animation.getAnimatedValue());
        }
    }

    /**
     * Per-view counterpart of BindingStatusVisibilityListener: it shows at start, hides or
     * announces at end.
     */
    class StatusViewVisibilityListener implements Animator.AnimatorListener {
        private boolean visible;
        private TextView statusView;

        public StatusViewVisibilityListener(boolean visible, TextView statusView) {
            this.visible = visible;
            this.statusView = statusView;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            if (visible) statusView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (!visible) {
                statusView.setVisibility(View.INVISIBLE);
            } else {
                statusView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }

    /**
     * The delayed call back into showStatusPopup, normally the hide scheduled by a timed banner.
     */
    class StatusPopupRunnable implements Runnable {
        private boolean visible;
        private String text;
        private long durationMillis;
        private long delayMillis;

        public StatusPopupRunnable(boolean visible, String text, long durationMillis, long delayMillis) {
            this.visible = visible;
            this.text = text;
            this.durationMillis = durationMillis;
            this.delayMillis = delayMillis;
        }

        @Override
        public void run() {
            showStatusPopup(visible, text, durationMillis, delayMillis);
            // Cleared after running so the field reflects only a hide that is still pending.
            statusPopupRunnable = null;
        }
    }

}
