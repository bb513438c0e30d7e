package common;

/**
 * One page of an in-app message: its image, title and text.
 */
public class InAppMessagePage {

    private String imageUrl;
    private String title;
    private String body;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
