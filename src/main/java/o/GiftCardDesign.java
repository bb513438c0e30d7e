package o;

/**
 * A design of a gift card: its id, whether it is the default, and its image.
 */
public class GiftCardDesign {

    private final int id;
    private final boolean isDefault;
    private final String imageUrl;

    public GiftCardDesign(int id, boolean isDefault, String imageUrl) {
        this.id = id;
        this.isDefault = isDefault;
        this.imageUrl = imageUrl;
    }

    public int getId() {
        return id;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
