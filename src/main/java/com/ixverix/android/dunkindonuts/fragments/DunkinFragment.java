package com.ixverix.android.dunkindonuts.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.GoogleApiAvailability;
import com.ixverix.android.dunkindonuts.dialogs.FragmentLoaderDialog;

import common.AppBus;

/**
 * Base of the app's fragments. The injector sets {@link #bus}; subclasses register on it
 * themselves. It also shows and hides the loading overlays.
 */
public class DunkinFragment extends Fragment {

    private static final String PROGRESS_TAG = "fragmentProgressDialog";
    private static final String FRAGMENT_PROGRESS_TAG = "fragmentLoaderDialog";

    public AppBus bus;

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
}
