/*
 * Describes the running device as Gson-serializable data, with all five instance fields marked
 * Expose. A single shared instance is built lazily from the Build constants, while the advertising
 * id lives in a static volatile field shared by every instance. Two static helpers gather extra
 * facts. One reads the app's version name from the PackageManager. The other walks the network
 * interfaces for an IPv4 address. Both helpers turn any failure into an empty string instead of
 * throwing.
 */
package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class DeviceInfo {

    @Expose
    @SerializedName("deviceIdentifier")
    private String deviceIdentifier;

    @Expose
    @SerializedName("model")
    private String model;

    @Expose
    @SerializedName("operatingSystem")
    private String operatingSystem;

    @Expose
    @SerializedName("operatingSystemVersion")
    private String operatingSystemVersion;

    @Expose
    @SerializedName("appVersion")
    private String appVersion;

    public DeviceInfo(String deviceIdentifier,
                      String model,
                      String operatingSystem,
                      String operatingSystemVersion, String appVersion) {
        this.deviceIdentifier = deviceIdentifier;
        this.model = model;
        this.operatingSystem = operatingSystem;
        this.operatingSystemVersion = operatingSystemVersion;
        this.appVersion = appVersion;
    }

    /**
     * Created on the first getInstance call; the synchronized method keeps two threads from each
     * building one.
     */
    private static DeviceInfo instance;
    /**
     * Static, so Gson skips it by default; volatile makes a value set on one thread visible to
     * readers on others.
     */
    private static volatile String advertisingId;

    /** The device described from Build; the app version is filled once it is known. */
    public static synchronized DeviceInfo getInstance() {
        if (instance == null) {
            // The app version is passed as null here, so getAppVersion() on this instance returns
            // null.
            instance = new DeviceInfo(Build.SERIAL, Build.MODEL, "Android", Build.VERSION.RELEASE, null);
        }
        return instance;
    }

    /**
     * Reads the shared static value, so every instance returns the same id; it is null until
     * setAdvertisingId runs.
     */
    public String getAdvertisingId() {
        return advertisingId;
    }

    public static void setAdvertisingId(String id) {
        advertisingId = id;
    }

    public String getModel() {
        return model;
    }

    public String getAppVersion() {
        return appVersion;
    }

    /** The versionName of the installed app, or "" when it cannot be read. */
    public static String getAppVersion(Context context) {
        try {
            // Flag 0 asks for no optional package details; only versionName is used.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** The first non-loopback IPv4 address of the device, or "". */
    public static String getLocalIp() {
        try {
            // Interfaces and addresses are checked in the order the platform reports them, so that
            // order decides which address counts as first.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Reached when no address qualifies or when listing the interfaces threw.
        return "";
    }
}
