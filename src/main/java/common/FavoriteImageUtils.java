package common;

import android.content.Context;
import android.util.DisplayMetrics;

import com.ixverix.android.sdk.settings.favoriteorders.FavoriteOrderImage;

import java.util.List;

/**
 * Picks favourite-order images by id and by a label of the form "Android.<kind>.<density>", for
 * example "Android.carousel.xxhdpi". Labels match ignoring case.
 */
public class FavoriteImageUtils {

    public static FavoriteOrderImage getCarouselImage(Context context, int id, List<FavoriteOrderImage> images) {
        return find("Android.carousel." + densitySuffix(context), id, images);
    }

    /** The medium background with the id. */
    public static FavoriteOrderImage getBackgroundImage(Context context, int id, List<FavoriteOrderImage> images) {
        return find("Android.background.Med." + densitySuffix(context), id, images);
    }

    /** The medium background with the id, else any image with the id. */
    public static FavoriteOrderImage findBackgroundImage(Context context, int id, List<FavoriteOrderImage> images) {
        FavoriteOrderImage image = getBackgroundImage(context, id, images);
        return image != null ? image : findById(id, images);
    }

    /** The white icon with the id, else any image with the id. */
    public static FavoriteOrderImage findIconImage(Context context, int id, List<FavoriteOrderImage> images) {
        FavoriteOrderImage image = find("Android.icon.white." + densitySuffix(context), id, images);
        return image != null ? image : findById(id, images);
    }

    private static FavoriteOrderImage find(String label, int id, List<FavoriteOrderImage> images) {
        if (images == null) {
            return null;
        }
        for (FavoriteOrderImage image : images) {
            if (image != null && image.getId() == id && label.equalsIgnoreCase(image.getLabel())) {
                return image;
            }
        }
        return null;
    }

    private static FavoriteOrderImage findById(int id, List<FavoriteOrderImage> images) {
        if (images == null) {
            return null;
        }
        for (FavoriteOrderImage image : images) {
            if (image != null && image.getId() == id) {
                return image;
            }
        }
        return null;
    }

    /** The screen density bucket: mdpi, hdpi, xhdpi, xxhdpi or xxxhdpi. */
    private static String densitySuffix(Context context) {
        int dpi = context == null ? DisplayMetrics.DENSITY_XXHIGH : context.getResources().getDisplayMetrics().densityDpi;
        if (dpi <= DisplayMetrics.DENSITY_MEDIUM) {
            return "mdpi";
        } else if (dpi <= DisplayMetrics.DENSITY_HIGH) {
            return "hdpi";
        } else if (dpi <= DisplayMetrics.DENSITY_XHIGH) {
            return "xhdpi";
        } else if (dpi <= DisplayMetrics.DENSITY_XXHIGH) {
            return "xxhdpi";
        }
        return "xxxhdpi";
    }
}
