package com.ixverix.android.sdk.settings.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One image of a car type: its URL and the label that names its use and screen density.
 */
public class ImageUrl implements Serializable, Cloneable {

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

    /**
     * A copy of this image entry.
     */
    public ImageUrl isCompatVectorFromResourcesEnabled() {
        ImageUrl copy = new ImageUrl();
        copy.url = url;
        copy.label = label;
        return copy;
    }
}
