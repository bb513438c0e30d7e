package common;

import com.ixverix.android.sdk.settings.favoriteorders.FavoriteOrderImage;

import java.util.ArrayList;
import java.util.List;

/**
 * The icons and backgrounds a favourite order can be shown with.
 */
public class FavoriteOrderOptions {

    private List<FavoriteOrderImage> icons = new ArrayList<>();
    private List<FavoriteOrderImage> backgrounds = new ArrayList<>();

    public List<FavoriteOrderImage> getIcons() {
        return icons;
    }

    public List<FavoriteOrderImage> getBackgrounds() {
        return backgrounds;
    }
}
