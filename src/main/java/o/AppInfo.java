package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Reads the package version once, at construction.
 */
public final class AppInfo implements viewModelsdefault {
    private final long versionCode;
    private final String versionName;
    private final PackageInfo packageInfo;

    public AppInfo(Context context) throws PackageManager.NameNotFoundException {
        ExcludeInsets.e1(context, "");
        // Throws NameNotFoundException if the package cannot be looked up.
        PackageInfo packageInfo2 = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        this.packageInfo = packageInfo2;
        // getLongVersionCode needs API 28 or later.
        this.versionCode = packageInfo2.getLongVersionCode();
        String versionName2 = this.packageInfo.versionName;
        ExcludeInsets.asBinder((Object) versionName2, "");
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
}
