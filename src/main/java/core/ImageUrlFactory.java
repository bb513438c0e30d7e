package core;

import android.content.Context;

import java.util.List;

import common.ImageUrl;

/**
 * Builds the addresses of the menu's images.
 */
public final class ImageUrlFactory {

    private ImageUrlFactory() {
    }

    public static class MenuBuilder {

        private final ImageUrl.Builder builder;

        public MenuBuilder(Context context) {
            builder = new ImageUrl.Builder(context);
        }

        public MenuBuilder setImages(List<?> images) {
            builder.setImages(images);
            return this;
        }

        public MenuBuilder setCategory(String category) {
            builder.setType(category);
            return this;
        }

        public String build() {
            return builder.build();
        }
    }
}
