package com.ixverix.android.sdk.settings.favoriteorders;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One favourite-order image: its id, its label (for example "Android.icon.pink.xxhdpi") and its
 * URL. Keys must stay identical here and in FavoriteOrderImage$$JsonObjectMapper.
 */
@JsonObject
public class FavoriteOrderImage implements Serializable {

    @SerializedName("id")
    @JsonField(name = "id")
    private int id;

    @SerializedName("label")
    @JsonField(name = "label")
    private String label;

    @SerializedName("url")
    @JsonField(name = "url")
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
