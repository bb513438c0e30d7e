/*
 * Reads this app's own package metadata through the PackageManager. AppInfo looks up the package
 * once in its constructor and keeps the long version code and version name, returning them from
 * the viewModelsdefault methods asInterface and asBinder. The nested ClientInfo gathers keys,
 * headers, the installation id from a DeviceInfoProvider, the package name and version data into
 * final fields. Its create factory derives the package values from a Context before calling the
 * constructor.
 */
package o;

import com.ixverix.android.sdk.settings.objects.AppSettings;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AppInfo implements viewModelsdefault {
    private final long versionCode;
    private final String versionName;
    private final PackageInfo packageInfo;

    public AppInfo(Context context) throws PackageManager.NameNotFoundException {
        Intrinsics.checkNotNullParameter(context, "");
        // Flags 0 asks only for the basic PackageInfo; a failed lookup surfaces as the declared
        // NameNotFoundException, so no AppInfo is built.
        PackageInfo packageInfo2 = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        this.packageInfo = packageInfo2;
        this.versionCode = packageInfo2.getLongVersionCode();
        String versionName2 = this.packageInfo.versionName;
        // A null versionName makes this check throw, unlike ClientInfo.create, which substitutes a
        // default instead.
        Intrinsics.checkNotNullExpressionValue((Object) versionName2, "");
        this.versionName = versionName2;
    }

    @Override
    public long asInterface() {
        return this.versionCode;
    }

    @Override
    public String asBinder() {
        return this.versionName;
    }

    public static class ClientInfo {
        public final String appKey;
        public final String appSecret;
        public final List<Header> headers;
        public final String installId;
        public final String packageName;
        public final String versionCode;
        public final String versionName;
        public final AppSettings config;

        public static ClientInfo create(
                Context context,
                DeviceInfoProvider deviceInfo,
                String appKey,
                String appSecret,
                List<Header> headers,
                AppSettings config) throws PackageManager.NameNotFoundException {

            String packageName = context.getPackageName();
            String installId = deviceInfo.getInstallationId();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            // The version code is kept as its decimal text, e.g. 10203 becomes "10203".
            String versionCode = versionCodeString(packageInfo);
            String versionName = packageInfo.versionName;
            // A package without a version name gets "0.0" instead of null.
            if (versionName == null) {
                versionName = "0.0";
            }
            return new ClientInfo(appKey, appSecret, headers, installId, packageName, versionCode, versionName, config);
        }

        private static String versionCodeString(PackageInfo packageInfo) {
            // getLongVersionCode is the platform accessor for the full 64-bit version code.
            return Long.toString(packageInfo.getLongVersionCode());
        }

        public ClientInfo(
                String appKey,
                String appSecret,
                List<Header> headers,
                String installId,
                String packageName,
                String versionCode,
                String versionName,
                AppSettings config) {
            this.appKey = appKey;
            this.appSecret = appSecret;
            this.headers = headers;
            this.installId = installId;
            this.packageName = packageName;
            this.versionCode = versionCode;
            this.versionName = versionName;
            this.config = config;
        }

    }
}
