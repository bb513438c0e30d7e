package com.ixsavio.mobile.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

public class DeviceUtil {

	private static final String TAG = DeviceUtil.class.getCanonicalName();

	private static final String PLATFORM = "ANDROID";
	private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";
	private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";

	/**
	 * Returns the name and model of the user's device
	 *
	 * @return device name and model
	 */
	public static String getDeviceName() {

		String manufacturer = android.os.Build.MANUFACTURER;
		String model = android.os.Build.MODEL;

		// Avoids repeating the manufacturer when the model already begins with it; the check is
		// case-sensitive. For example, "acme" and "X1" give "Acme X1". Only the first branch
		// capitalizes the model.
		if (model.startsWith(manufacturer)) {
			return capitalize(model);
		} else {
			return capitalize(manufacturer) + " " + model;
		}
	}

	/**
	 * Uppercases the first letter of each whitespace-separated word and leaves the rest unchanged.
	 * Leading non-letters don't use up the capitalization, so "4g phone" becomes "4G Phone". Null
	 * or empty input is returned as is.
	 */
	private static String capitalize(String str) {

		if (!TextUtils.isEmpty(str)) {

			char[] arr = str.toCharArray();
			boolean capitalizeNext = true;
			String phrase = "";
			for (char c : arr) {
				if (capitalizeNext && Character.isLetter(c)) {
					phrase += Character.toUpperCase(c);
					capitalizeNext = false;
					continue;
				} else if (Character.isWhitespace(c)) {
					capitalizeNext = true;
				}
				phrase += c;
			}
			return phrase;
		}
		return str;
	}

	/**
	 * Returns the current build version of the OS installed
	 *
	 * @return build version
	 */
	public static String getBuildVersion() {
		return Build.VERSION.RELEASE;
	}

	/**
	 * Returns the version of the app/sdk
	 *
	 * @param context
	 * @return app version or blank if the package is not found
	 */
	public static String getApplicationVersion(Context context) {
		// Stays empty when the package lookup fails.
		String version = "";
		try {
			PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			version = pinfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(DeviceUtil.class.getName(), "Error trying to retrieve app/sdk version", e);
		}
		return version;
	}

	public static boolean isPushNotificationEnabled(Context context) {
		return NotificationManagerCompat.from(context).areNotificationsEnabled();
	}

	/**
	 * Returns the platform
	 *
	 * @return the platform
	 */
	public static String getPlatform() {
		return PLATFORM;
	}
}
