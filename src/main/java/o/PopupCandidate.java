package o;

import com.google.gson.annotations.SerializedName;

/**
 * A popup that the home screen may show: its type ("default", or "first_order" while the user has
 * not ordered yet), the language it is written in and the lowest app version code it is for.
 */
public class PopupCandidate {
    @SerializedName("minVersion")
    private String minVersion;
    @SerializedName("language")
    private String language;
    @SerializedName("type")
    private String type;

    public String getMinVersion() {
        return minVersion;
    }

    public String getLanguage() {
        return language;
    }

    public String getType() {
        return type;
    }
}
