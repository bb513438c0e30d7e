/*
 * Holds an immutable snapshot of an app's identity and process state: package name, version name,
 * build version, device manufacturer, the current process and the list of the app's processes.
 * Every constructor argument is checked for null, so all six getters return non-null values.
 * equals, hashCode and toString are built from all six fields in declaration order, which gives
 * the class value semantics for comparison or use as a map key.
 */
package app;

import o.ProcessDetails;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AndroidApplicationInfo {
    private final String packageName;
    private final String versionName;
    private final String appBuildVersion;
    private final String deviceManufacturer;
    /**
     * Kept apart from appProcessDetails; nothing here requires this entry to also appear in that
     * list.
     */
    private final ProcessDetails currentProcessDetails;
    /**
     * The list reference is stored as passed, not copied, so later changes the caller makes to
     * that list show up in the getter, equals and hashCode.
     */
    private final List<ProcessDetails> appProcessDetails;

    public AndroidApplicationInfo(String packageName, String versionName, String appBuildVersion, String deviceManufacturer, ProcessDetails currentProcessDetails, List<ProcessDetails> appProcessDetails) {
        // A null argument fails here with an exception before any field is assigned, so the
        // constructor never completes with a null field.
        Intrinsics.checkNotNullParameter(packageName, "");
        Intrinsics.checkNotNullParameter(versionName, "");
        Intrinsics.checkNotNullParameter(appBuildVersion, "");
        Intrinsics.checkNotNullParameter(deviceManufacturer, "");
        Intrinsics.checkNotNullParameter(currentProcessDetails, "");
        Intrinsics.checkNotNullParameter(appProcessDetails, "");
        this.packageName = packageName;
        this.versionName = versionName;
        this.appBuildVersion = appBuildVersion;
        this.deviceManufacturer = deviceManufacturer;
        this.currentProcessDetails = currentProcessDetails;
        this.appProcessDetails = appProcessDetails;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final String getVersionName() {
        return this.versionName;
    }

    public final String getAppBuildVersion() {
        return this.appBuildVersion;
    }

    public final String getDeviceManufacturer() {
        return this.deviceManufacturer;
    }

    public final ProcessDetails getCurrentProcessDetails() {
        return this.currentProcessDetails;
    }

    public final List<ProcessDetails> getAppProcessDetails() {
        return this.appProcessDetails;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidApplicationInfo)) {
            return false;
        }
        AndroidApplicationInfo other = (AndroidApplicationInfo) obj;
        if (!Intrinsics.areEqual((Object) this.packageName, (Object) other.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.versionName, (Object) other.versionName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.appBuildVersion, (Object) other.appBuildVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.deviceManufacturer, (Object) other.deviceManufacturer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentProcessDetails, other.currentProcessDetails)) {
            return false;
        }
        // Last field compared; two instances are equal only when all six fields are equal by
        // equals, not merely the same objects.
        if (Intrinsics.areEqual(this.appProcessDetails, other.appProcessDetails)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Folds the six field hashes with multiplier 31 and needs no null guards because the
        // constructor rejects nulls. For two fields a and b the result is a*31+b, and each further
        // field is added after another multiply by 31, with int overflow wrapping silently.
        return (((((((((this.packageName.hashCode() * 31) + this.versionName.hashCode()) * 31) + this.appBuildVersion.hashCode()) * 31) + this.deviceManufacturer.hashCode()) * 31) + this.currentProcessDetails.hashCode()) * 31) + this.appProcessDetails.hashCode();
    }

    public String toString() {
        return "AndroidApplicationInfo(packageName=" + this.packageName + ", versionName=" + this.versionName + ", appBuildVersion=" + this.appBuildVersion + ", deviceManufacturer=" + this.deviceManufacturer + ", currentProcessDetails=" + this.currentProcessDetails + ", appProcessDetails=" + this.appProcessDetails + ')';
    }
}
