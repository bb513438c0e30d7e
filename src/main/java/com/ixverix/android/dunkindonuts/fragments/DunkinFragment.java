package com.ixverix.android.dunkindonuts.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.GoogleApiAvailability;
import com.ixverix.android.dunkindonuts.dialogs.FragmentLoaderDialog;

import com.dunkinbrands.otgo.R;

import java.lang.reflect.Method;

import common.ApiError;
import common.AppBus;
import common.CheckoutHost;
import common.DropDownMessageListener;

/**
 * Base of the app's fragments. The injector sets {@link #bus}; subclasses register on it
 * themselves. It also shows and hides the loading overlays.
 */
public class DunkinFragment extends Fragment {

    private static final String PROGRESS_TAG = "fragmentProgressDialog";
    private static final String FRAGMENT_PROGRESS_TAG = "fragmentLoaderDialog";

    public AppBus bus;

    private static final String TAG = "DunkinFragment";

    /** The name of the screen for analytics and error reports. */
    private String screenName;


    /**
     * Covers the whole screen with a loader until {@link #hideProgressDialog()}.
     */
    public void showProgressDialog() {
        showProgressDialog(null);
    }

    public void showProgressDialog(@Nullable String title) {
        showLoader(PROGRESS_TAG, title);
    }

    public void hideProgressDialog() {
        hideLoader(PROGRESS_TAG);
    }

    /**
     * Like {@link #showProgressDialog()}; subclasses hosted in another fragment may place it
     * elsewhere.
     */
    public void showFragmentProgressDialog() {
        showFragmentProgressDialog(null);
    }

    public void showFragmentProgressDialog(@Nullable String title) {
        showLoader(FRAGMENT_PROGRESS_TAG, title);
    }

    /**
     * Shows the loader inside a container of this fragment's own layout.
     */
    public void showFragmentProgressDialog(@IdRes int containerId, @Nullable String title, @Nullable String message) {
        if (!isAdded() || getChildFragmentManager().isStateSaved()) {
            return;
        }
        getChildFragmentManager().beginTransaction()
                .replace(containerId, FragmentLoaderDialog.newInstance(title, message), FRAGMENT_PROGRESS_TAG)
                .commitAllowingStateLoss();
    }

    public void hideFragmentProgressDialog() {
        hideLoader(FRAGMENT_PROGRESS_TAG);
        if (isAdded()) {
            Fragment child = getChildFragmentManager().findFragmentByTag(FRAGMENT_PROGRESS_TAG);
            if (child != null) {
                getChildFragmentManager().beginTransaction().remove(child).commitAllowingStateLoss();
            }
        }
    }

    /**
     * False when Google Play services are missing; a resolvable problem shows the system dialog.
     */
    public boolean checkPlayServices() {
        Activity activity = getActivity();
        if (activity == null) {
            return false;
        }
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        int resultCode = availability.isGooglePlayServicesAvailable(activity.getApplicationContext());
        if (resultCode != 0) {
            if (availability.isUserResolvableError(resultCode)) {
                Dialog errorDialog = availability.getErrorDialog(activity, resultCode, 36864);
                if (errorDialog != null) {
                    errorDialog.show();
                }
            }
            return false;
        }
        return true;
    }

    public void hideKeyBoard() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void showLoader(String tag, @Nullable String title) {
        FragmentManager manager = activityFragmentManager();
        if (manager == null) {
            return;
        }
        Fragment existing = manager.findFragmentByTag(tag);
        if (existing instanceof FragmentLoaderDialog) {
            ((FragmentLoaderDialog) existing).setTitle(title);
            return;
        }
        manager.beginTransaction()
                .add(android.R.id.content, FragmentLoaderDialog.newInstance(title, null), tag)
                .commitAllowingStateLoss();
    }

    private void hideLoader(String tag) {
        FragmentManager manager = activityFragmentManager();
        if (manager == null) {
            return;
        }
        Fragment existing = manager.findFragmentByTag(tag);
        if (existing != null) {
            manager.beginTransaction().remove(existing).commitAllowingStateLoss();
        }
    }

    @Nullable
    private FragmentManager activityFragmentManager() {
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        return manager.isDestroyed() ? null : manager;
    }
    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void dismissProgressDialog() {
        hideProgressDialog();
    }

    public void overridePendingTransition(int enterAnim, int exitAnim) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.overridePendingTransition(enterAnim, exitAnim);
        }
    }

    /*
     * The banners, pop-ups and drop-down messages belong to the host activity: every screen of
     * the app is hosted by one of the app's activities (BaseActivity), which shows them. The
     * calls below hand on to the host's method of the same name.
     */

    /** Shows the offline message when the device has no network. */
    public void showNetworkState(View anchor) {
        callHost("showNetworkState", new Class<?>[]{View.class}, anchor);
    }

    public void showPopupMessage(String message) {
        callHost("showPopupMessage", new Class<?>[]{String.class}, message);
    }

    /** A generic error banner: the text is shown and the error code is reported for the screen. */
    public void showErrorBannerForGeneric(String message, String errorCode, String screenName) {
        callHost("showErrorBannerForGeneric", new Class<?>[]{String.class, String.class, String.class},
                message, errorCode, screenName);
    }

    /** An error banner with the message the server sent. */
    public void showErrorBannerForAPI(String message, String errorCode, String screenName) {
        callHost("showErrorBannerForApiMessage", new Class<?>[]{String.class, String.class, String.class},
                message, errorCode, screenName);
    }

    public void showDropDownMessage(Bundle message, DropDownMessageListener listener, boolean autoHide) {
        callHost("showDropDownMessage", new Class<?>[]{Bundle.class, DropDownMessageListener.class, boolean.class},
                message, listener, autoHide);
    }

    public void showDropDownMessage(Bundle message, DropDownMessageListener listener, boolean autoHide,
                                    boolean hideOnAction) {
        callHost("showDropDownMessage",
                new Class<?>[]{Bundle.class, DropDownMessageListener.class, boolean.class, boolean.class},
                message, listener, autoHide, hideOnAction);
    }

    public void hideDropDownMessage() {
        callHost("hideDropDownMessage", new Class<?>[0]);
    }

    /** Tells the user how the auto reload was set up: the message the auto reload screen sent back. */
    public void showAutoReloadStatus(Bundle autoReloadArgs) {
        if (autoReloadArgs != null) {
            showDropDownMessage(autoReloadArgs, null, true);
        }
    }

    /** Shows the error's message, or the generic text when it has none. */
    public void handleAndShowThrowableErrors(Throwable error, String screenName) {
        String message = error != null ? error.getMessage() : null;
        if (message != null && !message.isEmpty()) {
            showErrorBannerForAPI(message, null, screenName);
        } else if (isAdded()) {
            showErrorBannerForGeneric(getString(R.string.errorGeneric), "GENERIC_ERROR", screenName);
        }
    }

    /** A revoked or expired token ends the session; the host activity decides (see its method). */
    public void handleAndShowTokenError(ApiError error) {
        callHost("handleAndShowTokenError", new Class<?>[]{ApiError.class}, error);
    }

    /** True when the host screen is the checkout; false when detached or hosted elsewhere. */
    public boolean isInCheckout() {
        Activity activity = getActivity();
        return activity instanceof CheckoutHost && ((CheckoutHost) activity).isInCheckout();
    }

    /** Shows the message the server sent with its code, or the generic text when it has none. */
    public void handleAndShowApiErrors(ApiError error, String screenName) {
        String message = error != null ? error.getMessage() : null;
        if (message != null && !message.isEmpty()) {
            showErrorBannerForAPI(message, error.getCode(), screenName);
        } else if (isAdded()) {
            showErrorBannerForGeneric(getString(R.string.errorGeneric), error != null ? error.getCode() : null,
                    screenName);
        }
    }

    private void callHost(String name, Class<?>[] types, Object... args) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        try {
            Method method = activity.getClass().getMethod(name, types);
            method.invoke(activity, args);
        } catch (ReflectiveOperationException e) {
            Log.w(TAG, "The host activity cannot " + name, e);
        }
    }
}
