/*
 * Gson model for a link entry. Each field is filled from the JSON key named in its annotation, and
 * each getter returns the value as read, or null when the key is absent.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class LinkItem {
    @SerializedName("code")
    String code;
    @SerializedName("title")
    String title;
    @SerializedName("displayText")
    String displayText;
    @SerializedName("url")
    String url;

    public String getCode() { return code; }

    public String getDisplayText() { return displayText; }

    public String getTitle() { return title; }

    public String getUrl() { return url; }
}
