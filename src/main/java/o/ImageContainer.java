package o;

import java.util.List;

/**
 * A model that holds the background and icon images of a favourite order, and picks them out by
 * kind (blurry, medium and small backgrounds; grey, white and pink icons).
 */
public interface ImageContainer<T> {
    List<T> getBackgroundData();

    List<T> getIconData();

    List<T> getBlurryBackgroundImages();

    List<T> getMediumBackgroundImages();

    List<T> getSmallBackgroundImages();

    List<T> getGreyIconImages();

    List<T> getWhiteIconImages();

    List<T> getPinkIconImages();
}
