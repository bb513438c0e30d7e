package o;

import android.view.View;

/**
 * What a favourites background card shows: an icon (URL or resource), a title and sub label, an
 * action button, a tint layer (URL or resource) and the click listeners of its three targets.
 * Resource ids of zero or less mean "none".
 */
public class FavoritesBackgroundData {

    private final String imageUrl;
    private final int imageResId;
    private final String title;
    private final String subLabel;
    private final String buttonText;
    private final String tintUrl;
    private final int tintResId;
    private final View.OnClickListener primaryClickListener;
    private final View.OnClickListener secondaryClickListener;
    private final View.OnClickListener tertiaryClickListener;

    public FavoritesBackgroundData(String imageUrl, int imageResId, String title, String subLabel,
            String buttonText, String tintUrl, int tintResId,
            View.OnClickListener primaryClickListener, View.OnClickListener secondaryClickListener,
            View.OnClickListener tertiaryClickListener) {
        this.imageUrl = imageUrl;
        this.imageResId = imageResId;
        this.title = title;
        this.subLabel = subLabel;
        this.buttonText = buttonText;
        this.tintUrl = tintUrl;
        this.tintResId = tintResId;
        this.primaryClickListener = primaryClickListener;
        this.secondaryClickListener = secondaryClickListener;
        this.tertiaryClickListener = tertiaryClickListener;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubLabel() {
        return subLabel;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getTintUrl() {
        return tintUrl;
    }

    public int getTintResId() {
        return tintResId;
    }

    public View.OnClickListener getPrimaryClickListener() {
        return primaryClickListener;
    }

    public View.OnClickListener getSecondaryClickListener() {
        return secondaryClickListener;
    }

    public View.OnClickListener getTertiaryClickListener() {
        return tertiaryClickListener;
    }
}
