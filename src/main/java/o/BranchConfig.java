/*
 * Works out the SDK settings for the host app: whether test mode is on, which key to use, the
 * stored test and debug flags, and the app's manifest as JSON. Each lookup tries the stored
 * SdkSettings first, then the app's manifest meta-data, then its string resources. The test-mode
 * flag lives in static fields shared by all callers, so isTestMode(Context) should run before
 * getBranchKey, which reads only the current flag.
 */
package o;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BaseBundle;

import java.io.IOException;
import java.io.InputStream;
import java.util.jar.JarFile;

import org.json.JSONObject;
import common.ErrorLogger;

public class BranchConfig {
    /**
     * Set on the first context-based lookup; together with testMode it stops that lookup from
     * running again.
     */
    private static Boolean testModeCache = null;
    private static boolean testMode = false;

    static boolean isTestMode(Context context) {
        // The lookup runs at most once, and never runs after setTestMode(true), because testMode
        // is then already true.
        if (!testMode && testModeCache == null) {
            SdkSettings settings = SdkSettings.getInstance(context);
            if (settings.has(SdkSettings.Key.useTestInstance)) {
                Boolean useTestInstance = settings.getUseTestInstance();
                // A stored key whose value is null counts as false.
                testMode = useTestInstance != null ? useTestInstance.booleanValue() : false;
            } else {
                testMode = checkTestModeMetadata(context);
            }
            testModeCache = testMode;
        }
        return testMode;
    }

    private static boolean checkTestModeMetadata(Context context) {
        // Starts from the current flag so that a failed lookup leaves it unchanged.
        boolean result = testMode;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), 128);
            BaseBundle metaData = applicationInfo.metaData;
            if (metaData != null && metaData.containsKey("io.branch.sdk.TestMode")) {
                result = applicationInfo.metaData.getBoolean("io.branch.sdk.TestMode", false);
            } else {
                // Without the meta-data key, a string resource of the same name is tried, and only
                // text equal to true, ignoring case, gives true. A missing resource makes
                // getIdentifier return 0 and getString throw, and the catch below absorbs that.
                Resources resources = context.getResources();
                result = Boolean.parseBoolean(resources.getString(resources.getIdentifier("io.branch.sdk.TestMode",
                        "string", context.getPackageName())));
            }
        } catch (Exception e) {
            // keep the current value when neither meta-data nor resource is available
        }
        return result;
    }

    public static String getBranchKey(Context context) {
        SdkSettings settings = SdkSettings.getInstance(context);
        String key = settings.isValid() ? settings.getBranchKey() : null;
        if (key != null) {
            return key;
        }
        // Reads the flag as it stands now and does not start the lookup in isTestMode(Context).
        String metaKey = isTestMode() ? "io.branch.sdk.BranchKey.test" : "io.branch.sdk.BranchKey";
        String metaValue = null;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            if (applicationInfo.metaData != null) {
                String string = applicationInfo.metaData.getString(metaKey);
                // In test mode a missing test key falls back to the live key: with only
                // io.branch.sdk.BranchKey in meta-data and test mode on, the live key is returned.
                metaValue = (string != null || !isTestMode()) ? string : applicationInfo.metaData.getString("io.branch.sdk.BranchKey");
            }
        } catch (PackageManager.NameNotFoundException e) {
            ErrorLogger.log(e.getMessage());
        }
        if (metaValue != null) {
            return metaValue;
        }
        // Last resort is a string resource named like the chosen meta-data key.
        Resources resources = context.getResources();
        return resources.getString(resources.getIdentifier(metaKey, "string", context.getPackageName()));
    }

    public static boolean getStoredTestFlag(Context context) {
        SdkSettings settings = SdkSettings.getInstance(context);
        // Reads false when the settings are invalid or the stored value is null.
        return settings.isValid() && Boolean.TRUE.equals(settings.getTestFlag());
    }

    public static boolean getStoredDebugFlag(Context context) {
        SdkSettings settings = SdkSettings.getInstance(context);
        return settings.isValid() && Boolean.TRUE.equals(settings.getDebugFlag());
    }

    public static void resetStoredState(Context context) {
        StoredStateHelper.reset(SdkSettings.getInstance(context).getStoredState());
    }

    public static boolean isTestMode() {
        return testMode;
    }

    static void setTestMode(boolean isTestMode) {
        testMode = isTestMode;
    }

    public static String getStringOrNull(Context context, int attr) {
        // -1 means there is no resource, and any lookup failure is logged and also gives null.
        if (attr != -1) {
            try {
                return context.getResources().getString(attr);
            } catch (Exception e) {
                ErrorLogger.log(e.getMessage());
                return null;
            }
        }
        return null;
    }

    public static boolean isLowMemory(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo.lowMemory;
    }

    public static JSONObject readManifestJson(Context context) {
        JSONObject manifest = null;
        // Under low memory the manifest is not read and null is returned.
        if (!isLowMemory(context)) {
            JarFile jarFile = null;
            InputStream stream = null;
            try {
                jarFile = new JarFile(context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), 0).publicSourceDir);
                stream = jarFile.getInputStream(jarFile.getEntry("AndroidManifest.xml"));
                // The buffer is sized from available(), and the loop keeps reading until it is
                // full or the stream ends, because a single read may return fewer bytes.
                byte[] bytes = new byte[stream.available()];
                int offset = 0;
                int count;
                while (offset < bytes.length
                        && (count = stream.read(bytes, offset, bytes.length - offset)) != -1) {
                    offset += count;
                }
                manifest = new ManifestParser().parse(bytes, context);
            } catch (Exception e) {
                ErrorLogger.log(e.getMessage());
            } finally {
                // Both handles are closed on every path, even after a parse failure, and the
                // stream is closed before its jar.
                try {
                    if (stream != null) {
                        stream.close();
                    }
                    if (jarFile != null) {
                        jarFile.close();
                    }
                } catch (IOException e) {
                    ErrorLogger.log(e.getMessage());
                }
            }
        }
        return manifest;
    }
}
