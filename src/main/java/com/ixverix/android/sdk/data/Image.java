package com.ixverix.android.sdk.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One image of a menu item, category, offer or card design: its URL and the label that names its
 * use and screen density (for example "Android.Tile.xhdpi"). Both stay null until set.
 */
public class Image implements Serializable {

    @SerializedName("url")
    private String url;

    @SerializedName("label")
    private String label;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
