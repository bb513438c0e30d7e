package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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

    /**
     * All five parameters are Strings, so swapping arguments compiles silently. Keep the call
     * order identical to this signature.
     */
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

}
