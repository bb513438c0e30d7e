package common;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ixverix.android.dunkindonuts.DunkinApplication;
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager;

import java.util.Collections;
import java.util.HashSet;

public class PermissionHelper {
    private static PermissionHelper instance = null;

    private long lastRequestTime = 0;
    private PermissionRequestState permissionState = PermissionRequestState.UNABLE_TO_SHOW;
    private final HashSet<String> requestedPermissions = DunkinSettingsManager.getInstance().getRequestedPermissions();
    private final HashSet<String> skippedPermissions = new HashSet<>();

    public enum PermissionRequestState {
        FIRST_REQUEST,
        CAN_SHOW,
        ATTEMPT_TO_SHOW,
        UNABLE_TO_SHOW;
    }

    private PermissionHelper() {
    }

    public static PermissionHelper getInstance() {
        if (instance == null) {
            instance = new PermissionHelper();
        }
        return instance;
    }

    public boolean updatePermissionState(final Activity activity, final String permission) {
        if (!requestedPermissions.contains(permission)) {
            // We haven't requested it yet.
            requestedPermissions.add(permission);
            DunkinSettingsManager.getInstance().setRequestedPermissions(requestedPermissions);
            permissionState = PermissionRequestState.FIRST_REQUEST;
            lastRequestTime = System.currentTimeMillis();

            return true;
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            // User previously denied permission, but didn't click don't ask again
            permissionState = PermissionRequestState.CAN_SHOW;

            return true;
        } else if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED && !skippedPermissions.contains(permission)) {
            // Permission is still not granted and wasn't skipped, so attempt to request it again
            permissionState = PermissionRequestState.ATTEMPT_TO_SHOW;

            return true;
        } else {
            // User denied permission before, and clicked DON'T ASK AGAIN/"Never ask again"
            permissionState = PermissionRequestState.UNABLE_TO_SHOW;

            return false;
        }
    }

    /**
     * Requests the permissions, or opens the app's settings page so that the user can give permission in the case
     * that they have already denied permission before and clicked DON'T ASK AGAIN.
     *
     * @param activity                the activity performing the permission request
     * @param permissions             the permissions to be requested (permissions[0] is the one checked)
     * @param requestCode             the requestCode for this handler
     * @param permissionDeniedMessage the message to display if a user chose DON'T ASK AGAIN
     */
    public void requestOrOpenSettings(final Activity activity, final String[] permissions, final int requestCode, final String permissionDeniedMessage) {
        if (updatePermissionState(activity, permissions[0])) {
            // OK to try requesting permission
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        } else {
            // User denied permissions, and clicked don't ask again
            Intent intent =
                    new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:com.example.orderapp"));
            activity.startActivity(intent);
            Toast.makeText(DunkinApplication.getInstance(), permissionDeniedMessage, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Requests the permissions, or opens the app's settings page so that the user can give permission in the case
     * that they have already denied permission before and clicked DON'T ASK AGAIN. The settings page is started
     * for a result with the passed settingsPageRequestCode.
     *
     * @param activity                the activity performing the permission request
     * @param permissions             the permissions to be requested (permissions[0] is the one checked)
     * @param requestCode             the requestCode for this handler
     * @param permissionDeniedMessage the message to display if a user chose DON'T ASK AGAIN
     * @param settingsPageRequestCode the requestCode to launch the settings page with.
     */
    public void requestOrOpenSettingsForResult(final Activity activity, final String[] permissions, final int requestCode, final String permissionDeniedMessage, final int settingsPageRequestCode) {
        if (updatePermissionState(activity, permissions[0])) {
            // OK to try requesting permission
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        } else {
            // User denied permissions, and clicked don't ask again
            Intent intent =
                    new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:com.example.orderapp"));
            activity.startActivityForResult(intent, settingsPageRequestCode);
            Toast.makeText(DunkinApplication.getInstance(), permissionDeniedMessage, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Launches the app's settings so that the user can allow the permission they previously denied
     *
     * @param activity                the activity that sent the user to the permissions view
     * @param permission              the permission that is being requested
     * @param permissionDeniedMessage the message notifying that the app can't do anything without that permission
     */
    public void handleDenied(final Activity activity, final String permission, final String permissionDeniedMessage) {
        // We determine if the user clicked DON'T ASK AGAIN if:
        // A: This was the first request and it was made less than 300ms ago
        // B: We've attempted, but have shouldShowRequestPermissionRationale false
        if ((permissionState == PermissionRequestState.FIRST_REQUEST && System.currentTimeMillis() - lastRequestTime < 300) ||
                (permissionState == PermissionRequestState.ATTEMPT_TO_SHOW && !activity.shouldShowRequestPermissionRationale(permission))) {
            Intent intent =
                    new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:com.example.orderapp"));
            activity.startActivity(intent);
            Toast.makeText(DunkinApplication.getInstance(), permissionDeniedMessage, Toast.LENGTH_LONG).show();
        }

        // Reset the last request time so we don't do this check more than once.
        lastRequestTime = 0;
    }

    /**
     * Launches the app's settings so that the user can allow the permission they previously denied.  Returns the result
     * of this with the passed in settingsPageRequestCode.
     *
     * @param activity                the activity that sent the user to the permissions view
     * @param permission              the permission that is being requested
     * @param permissionDeniedMessage the message notifying that the app can't do anything without that permission
     * @param settingsPageRequestCode The requestCode to handle results from this method.
     */
    public void handleDeniedForResult(final Activity activity, final String permission, final String permissionDeniedMessage, final int settingsPageRequestCode) {
        // We determine if the user clicked DON'T ASK AGAIN if:
        // A: This was the first request and it was made less than 300ms ago
        // B: We've attempted, but have shouldShowRequestPermissionRationale false
        if ((permissionState == PermissionRequestState.FIRST_REQUEST && System.currentTimeMillis() - lastRequestTime < 300) ||
                (permissionState == PermissionRequestState.ATTEMPT_TO_SHOW && !activity.shouldShowRequestPermissionRationale(permission))) {
            Intent intent =
                    new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:com.example.orderapp"));
            activity.startActivityForResult(intent, settingsPageRequestCode);
            Toast.makeText(DunkinApplication.getInstance(), permissionDeniedMessage, Toast.LENGTH_LONG).show();
        }

        // Reset the last request time so we don't do this check more than once.
        lastRequestTime = 0;
    }

    public void addSkippedPermissions(final String[] permissions) {
        Collections.addAll(skippedPermissions, permissions);
    }
}
