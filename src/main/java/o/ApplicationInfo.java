/*
 * Immutable value object grouping an app's identifier, device model, session SDK version, OS
 * version, log environment and Android app details. All six fields are required to be non-null at
 * construction. equals, hashCode and toString each cover all six fields, so two instances with
 * matching fields behave as the same key in maps and sets.
 */
package o;

import app.AndroidApplicationInfo;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationInfo {
    private final String appId;
    private final String deviceModel;
    private final String sessionSdkVersion;
    private final String osVersion;
    private final LogEnvironment logEnvironment;
    private final AndroidApplicationInfo androidAppInfo;

    /**
     * Each argument goes through Intrinsics.checkNotNullParameter before any field is set, so a
     * null argument throws and no partly filled instance is created; the getters therefore never
     * return null.
     */
    public ApplicationInfo(String appId, String deviceModel, String sessionSdkVersion, String osVersion, LogEnvironment logEnvironment, AndroidApplicationInfo androidAppInfo) {
        Intrinsics.checkNotNullParameter(appId, "");
        Intrinsics.checkNotNullParameter(deviceModel, "");
        Intrinsics.checkNotNullParameter(sessionSdkVersion, "");
        Intrinsics.checkNotNullParameter(osVersion, "");
        Intrinsics.checkNotNullParameter(logEnvironment, "");
        Intrinsics.checkNotNullParameter(androidAppInfo, "");
        this.appId = appId;
        this.deviceModel = deviceModel;
        this.sessionSdkVersion = sessionSdkVersion;
        this.osVersion = osVersion;
        this.logEnvironment = logEnvironment;
        this.androidAppInfo = androidAppInfo;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getDeviceModel() {
        return this.deviceModel;
    }

    public final String getSessionSdkVersion() {
        return this.sessionSdkVersion;
    }

    public final String getOsVersion() {
        return this.osVersion;
    }

    public final LogEnvironment getLogEnvironment() {
        return this.logEnvironment;
    }

    public final AndroidApplicationInfo getAndroidAppInfo() {
        return this.androidAppInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplicationInfo)) {
            return false;
        }
        ApplicationInfo other = (ApplicationInfo) obj;
        // logEnvironment is compared by reference with !=, while the other five fields use
        // Intrinsics.areEqual; any single mismatch returns false.
        if (!Intrinsics.areEqual(this.appId, other.appId) || !Intrinsics.areEqual(this.deviceModel, other.deviceModel) || !Intrinsics.areEqual(this.sessionSdkVersion, other.sessionSdkVersion) || !Intrinsics.areEqual(this.osVersion, other.osVersion) || this.logEnvironment != other.logEnvironment || !Intrinsics.areEqual(this.androidAppInfo, other.androidAppInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the six fields that equals checks with the usual multiplier of 31, in declaration
        // order. Calling hashCode directly on each field works because the constructor rejected
        // nulls.
        return (((((((((this.appId.hashCode() * 31) + this.deviceModel.hashCode()) * 31) + this.sessionSdkVersion.hashCode()) * 31) + this.osVersion.hashCode()) * 31) + this.logEnvironment.hashCode()) * 31) + this.androidAppInfo.hashCode();
    }

    @Override
    public String toString() {
        return "ApplicationInfo(appId=" + this.appId + ", deviceModel=" + this.deviceModel + ", sessionSdkVersion=" + this.sessionSdkVersion + ", osVersion=" + this.osVersion + ", logEnvironment=" + this.logEnvironment + ", androidAppInfo=" + this.androidAppInfo + ')';
    }
}
