package o;

import android.graphics.Bitmap;

public final class Bitmaps {
    public static final boolean isHardware(Bitmap.Config config) {
        return config == Bitmap.Config.HARDWARE;
    }

    /**
     * Throws IllegalStateException for a recycled bitmap, whose size can no longer be read.
     */
    public static final int getAllocationSize(Bitmap bitmap) {
        int byteCount;
        if (!bitmap.isRecycled()) {
            try {
                byteCount = bitmap.getAllocationByteCount();
            } catch (Exception e) {
                // Fall back to an estimate from the dimensions and pixel format
                byteCount = (bitmap.getWidth() * bitmap.getHeight()) * getBytesPerPixel(bitmap.getConfig());
            }
            return byteCount;
        }
        throw new IllegalStateException(("Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.getWidth() + " x " + bitmap.getHeight() + "] + " + bitmap.getConfig()).toString());
    }

    public static final Bitmap.Config getSafeConfig(Bitmap bitmap) {
        Bitmap.Config config = bitmap.getConfig();
        return config == null ? Bitmap.Config.ARGB_8888 : config;
    }

    public static final Bitmap.Config toSafeConfig(Bitmap.Config config) {
        // Also replaces HARDWARE, so the result is never null or HARDWARE.
        return (config == null || isHardware(config)) ? Bitmap.Config.ARGB_8888 : config;
    }

    /**
     * Unlisted configs, ARGB_8888 and null included, count as 4 bytes; e.g. a 100 x 50 ARGB_8888
     * bitmap is estimated at 20000 bytes.
     */
    public static final int getBytesPerPixel(Bitmap.Config config) {
        if (config == Bitmap.Config.ALPHA_8) {
            return 1;
        }
        if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) {
            return 2;
        }
        return config == Bitmap.Config.RGBA_F16 ? 8 : 4;
    }
}
