/*
 * Selects favourite-order images whose label matches "Android.<kind>.<density>" for the device's
 * screen density, ignoring case. The single-image getters filter a caller's list by both id and
 * label and return the first hit or null. The *FromOption methods take the icon or background list
 * from FavoriteOrderManager's favourite option and return every label match. ImageLabelSuffix
 * supplies the density part, and a null or empty input list yields null rather than an empty list.
 */
package o;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;

import com.ixverix.android.sdk.settings.favoriteorders.FavoriteOrderImage;
import com.ixverix.android.sdk.settings.favoriteorders.Option;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.List;
import java.util.stream.Collectors;

public final class FavoriteImageFilters {
    public static FavoriteOrderImage getCarouselImage(final Context context, final int n, final List<FavoriteOrderImage> list) {
        // For example, on a 480 dpi screen with n = 7, this returns the first image with id 7
        // labelled "Android.carousel.xxhdpi" in any case, or null.
        return firstImage(filterByLabelAndId("Android.carousel." + ImageLabelSuffix.get(context), n, list));
    }
    
    public static FavoriteOrderImage getBlurryBackgroundImage(final Context context, final int n, final List<FavoriteOrderImage> list) {
        return firstImage(filterByLabelAndId("Android.background.LG.blurry." + ImageLabelSuffix.get(context), n, list));
    }
    
    public static FavoriteOrderImage getSmallBackgroundImage(final Context context, final int n, final List<FavoriteOrderImage> list) {
        return firstImage(filterByLabelAndId("Android.background.SM." + ImageLabelSuffix.get(context), n, list));
    }
    
    /**
     * Filters by label only: unlike the single-image getters, the id plays no part and all matches
     * are returned.
     */
    private static List<FavoriteOrderImage> getMediumBackgroundImages(final Context context, final List<FavoriteOrderImage> list) {
        return filterByLabel("Android.background.Med." + ImageLabelSuffix.get(context), list);
    }
    
    public static FavoriteOrderImage getWhiteIconImage(final Context context, final int n, final List<FavoriteOrderImage> list) {
        return firstImage(filterByLabelAndId("Android.icon.white." + ImageLabelSuffix.get(context), n, list));
    }
    
    /**
     * Uses the same label as getWhiteIconImage, but returns every match whatever its id.
     */
    private static List<FavoriteOrderImage> getWhiteIconImages(final Context context, final List<FavoriteOrderImage> list) {
        return filterByLabel("Android.icon.white." + ImageLabelSuffix.get(context), list);
    }
    
    public static FavoriteOrderImage getPinkIconImage(final Context context, final int n, final List<FavoriteOrderImage> list) {
        return firstImage(filterByLabelAndId("Android.icon.pink." + ImageLabelSuffix.get(context), n, list));
    }
    
    private static List<FavoriteOrderImage> getPinkIconImages(final Context context, final List<FavoriteOrderImage> list) {
        return filterByLabel("Android.icon.pink." + ImageLabelSuffix.get(context), list);
    }
    
    /**
     * Element 0 is the first match in the input list's order, since the sequential stream keeps
     * encounter order.
     */
    private static FavoriteOrderImage firstImage(@Nullable final List<FavoriteOrderImage> list) {
        FavoriteOrderImage favoriteOrderImage = null;
        if (!CollectionUtils.isEmpty(list)) {
            favoriteOrderImage = list.get(0);
        }
        return favoriteOrderImage;
    }
    
    /**
     * A null or empty input gives null, while a non-empty input with no match gives an empty list;
     * firstImage turns both into null. The id test runs before the label test.
     */
    private static List<FavoriteOrderImage> filterByLabelAndId(final String s, final int n, final List<FavoriteOrderImage> list) {
        if (!CollectionUtils.isEmpty(list)) {
            return list.stream().filter(favoriteOrderImage -> hasId(n, favoriteOrderImage)).filter(favoriteOrderImage2 -> matchesLabel(s, favoriteOrderImage2)).collect(Collectors.toList());
        }
        return null;
    }
    
    /**
     * An image with no label never matches, and the null check also keeps equalsIgnoreCase from
     * being called on null.
     */
    private static boolean matchesLabel(final String s, final FavoriteOrderImage favoriteOrderImage) {
        return favoriteOrderImage.getLabel() != null && favoriteOrderImage.getLabel().equalsIgnoreCase(s);
    }
    
    private static boolean hasId(final int n, final FavoriteOrderImage favoriteOrderImage) {
        return favoriteOrderImage.getId() == n;
    }
    
    private static List<FavoriteOrderImage> filterByLabel(final String s, final List<FavoriteOrderImage> list) {
        if (!CollectionUtils.isEmpty(list)) {
            return list.stream().filter(favoriteOrderImage -> hasLabelMatch(s, favoriteOrderImage)).collect(Collectors.toList());
        }
        return null;
    }
    
    private static boolean hasLabelMatch(final String s, final FavoriteOrderImage favoriteOrderImage) {
        return favoriteOrderImage.getLabel() != null && favoriteOrderImage.getLabel().equalsIgnoreCase(s);
    }
    
    /**
     * Null when the order manager holds no favourite option. Pink and white icons both filter the
     * option's icon image list.
     */
    public static List<FavoriteOrderImage> getPinkIconImagesFromOption(final Context context) {
        // The manager is asked afresh on each call, so the result reflects whatever favourite
        // option it holds at that moment.
        final Option favOption = common.FavoriteOrderManager.getInstance().getFavOption();
        if (favOption != null) {
            return getPinkIconImages(context, favOption.getIcons());
        }
        return null;
    }
    
    public static List<FavoriteOrderImage> getWhiteIconImagesFromOption(final Context context) {
        final Option favOption = common.FavoriteOrderManager.getInstance().getFavOption();
        if (favOption != null) {
            return getWhiteIconImages(context, favOption.getIcons());
        }
        return null;
    }
    
    public static List<FavoriteOrderImage> getMediumBackgroundImagesFromOption(final Context context) {
        final Option favOption = common.FavoriteOrderManager.getInstance().getFavOption();
        if (favOption != null) {
            return getMediumBackgroundImages(context, favOption.getBackgroundImages());
        }
        return null;
    }

    /** The screen density bucket the image labels end with: mdpi, hdpi, xhdpi, xxhdpi or xxxhdpi. */
    private static final class ImageLabelSuffix {
        /**
         * Bounds are inclusive. For example, 200 dpi is above DENSITY_MEDIUM (160) but not above
         * DENSITY_HIGH (240), so it gives hdpi, and anything above DENSITY_XXHIGH (480) gives
         * xxxhdpi. A null context is treated as xxhdpi.
         */
        static String get(Context context) {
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
}
