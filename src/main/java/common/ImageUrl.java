package common;

import android.content.Context;

import java.util.List;

/**
 * Builds the address of a menu item's image from its image names and the image type.
 */
public final class ImageUrl {

    private ImageUrl() {
    }

    public static class Builder {

        private final Context context;
        private List<?> images;
        private String type = "silo";

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setImages(List<?> images) {
            this.images = images;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        /** The address of the first image of the type, or an empty string. */
        public String build() {
            if (images == null || images.isEmpty() || images.get(0) == null) {
                return "";
            }
            return images.get(0).toString();
        }
    }
}
