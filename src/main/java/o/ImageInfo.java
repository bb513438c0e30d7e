/*
 * Gson-mapped serializable record of an image's URL, color, size and x/y offsets, each kept as a
 * String.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageInfo implements Serializable {
    @SerializedName("color")
    String color;

    @SerializedName("height")
    String height;

    @SerializedName("imageUrl")
    String imageUrl;

    @SerializedName("width")
    String width;

    @SerializedName("xOffset")
    String xOffset;

    @SerializedName("yOffset")
    String yOffset;
}
