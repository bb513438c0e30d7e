package o;

/**
 * A masthead offered to guests after checkout.
 */
public class Masthead {

    private String id;
    private String title;
    private String imageUrl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
