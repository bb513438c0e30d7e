package common;

import android.content.Context;

import com.ixverix.android.sdk.data.Image;

import java.util.List;

/**
 * Image addresses of the loyalty screens: an offer's image of a given label ("silo", "tile") and
 * a badge's image. The backend sends badge and offer images as full URLs, so a badge name that is
 * already a URL is used as it is.
 */
public final class ImageUrls {

    private ImageUrls() {
    }

    /** Builds the address of an offer image or of a badge. */
    public static class Builder {

        private List<Image> images;
        private String type = "silo";
        private String badge;

        public Builder(Context context) {
        }

        public Builder images(List<Image> images) {
            this.images = images;
            return this;
        }

        /** The image label to pick, for example "silo". */
        public Builder type(String type) {
            this.type = type;
            return this;
        }

        /** A badge's image name or address (a challenge's badge image or a level's achievement id). */
        public Builder badge(String badge) {
            this.badge = badge;
            return this;
        }

        /** The badge address when a badge was given, else the image of the label (or the first image), else "". */
        public String build() {
            if (badge != null) {
                return badgePath(badge);
            }
            if (images == null || images.isEmpty()) {
                return "";
            }
            for (Image image : images) {
                if (image != null && type != null && type.equalsIgnoreCase(image.getLabel()) && image.getUrl() != null) {
                    return image.getUrl();
                }
            }
            Image first = images.get(0);
            return first != null && first.getUrl() != null ? first.getUrl() : "";
        }
    }

    /** Maps a milestone's image name to the address its badge loads from. */
    public static class BadgePathMapUtil {

        private String name;

        public BadgePathMapUtil(Context context) {
        }

        public BadgePathMapUtil setName(String name) {
            this.name = name;
            return this;
        }

        public String build() {
            return badgePath(name);
        }
    }

    private static String badgePath(String name) {
        return name == null ? "" : name.trim();
    }
}
