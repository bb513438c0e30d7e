/*
 * Holds six nullable strings read from and written to JSON under the keys named in
 * @SerializedName. Height, width and the offsets are kept as text, not numbers. The getters and
 * setters store and return values with no checks or conversion.
 */
package com.ixverix.android.sdk.payment.giftcard;

import com.google.gson.annotations.SerializedName;

public class CardQrCode {
    @SerializedName("color")
    private String color;
    @SerializedName("height")
    private String height;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("width")
    private String width;
    @SerializedName("xOffset")
    private String xOffset;
    @SerializedName("yOffset")
    private String yOffset;

    public String getColor() {
        return this.color;
    }

    public void setWidth(String param) {
        this.width = param;
    }

    public String getHeight() {
        return this.height;
    }

    public void setColor(String param) {
        this.color = param;
    }

    public String getXOffset() {
        return this.xOffset;
    }

    public void setHeight(String param) {
        this.height = param;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setImageUrl(String param) {
        this.imageUrl = param;
    }

    public void setYOffset(String param) {
        this.yOffset = param;
    }

    public String getYOffset() {
        return this.yOffset;
    }

    public String getWidth() {
        return this.width;
    }

    public void setXOffset(String param) {
        this.xOffset = param;
    }

}
