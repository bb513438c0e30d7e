package o;

import com.google.gson.annotations.SerializedName;
import com.ixverix.android.sdk.data.Image;

import java.util.List;

/**
 * A perk the home screen shows as a card: its header, title, text, button label and tile images.
 */
public class Perks {
    @SerializedName("header")
    private String header;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("buttonText")
    private String buttonText;
    @SerializedName("images")
    private List<Image> images;

    /** The header line. */
    public String asInterface() {
        return header;
    }

    /** The title. */
    public String INotificationSideChannel$Default() {
        return title;
    }

    /** The text under the title. */
    public String cancelAll() {
        return description;
    }

    /** The button's label. */
    public String asBinder() {
        return buttonText;
    }

    /** The tile images, by label. */
    public List<Image> onTransact() {
        return images;
    }
}
