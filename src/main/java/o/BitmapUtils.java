/*
 * Static helpers that search an okio source for a byte pattern, normalise bitmap configs and
 * resolve a size from a dimension and scale mode. indexOfBytes looks for the pattern's first byte
 * and then checks the whole pattern at each hit. sanitizeConfig relies on isHardwareConfig. None
 * of the methods keep state.
 */
package o;

import android.graphics.Bitmap;

import java.io.IOException;

import okio.BufferedSource;
import okio.ByteString;

public final class BitmapUtils {
    // Finds the first start index of bytes in the source between fromIndex and toIndex - bytes.size(), or -1.
    public static final long indexOfBytes(BufferedSource source, ByteString bytes, long fromIndex, long toIndex) throws IOException {
        if (bytes.size() <= 0) {
            throw new IllegalArgumentException("bytes is empty");
        } else {
            long index;
            // The end bound drops by the pattern length so that only start positions are scanned;
            // for example, toIndex 10 with a 3-byte pattern scans starts from fromIndex up to 7.
            // After a failed match the scan resumes one past the hit.
            for(toIndex -= (long)bytes.size(); fromIndex < toIndex; fromIndex = index + 1L) {
                // A miss on the first byte within the bound means no start position is left, so
                // the search stops at once.
                index = source.indexOf(bytes.getByte(0), fromIndex, toIndex);
                if (index == -1L) {
                    return -1L;
                }

                // rangeEquals confirms every byte of the pattern from this candidate start.
                if (source.rangeEquals(index, bytes)) {
                    return index;
                }
            }

            return -1L;
        }
    }

    public static final boolean isHardwareConfig(Bitmap.Config config) {
        return config == Bitmap.Config.HARDWARE;
    }

    public static final Bitmap.Config sanitizeConfig(Bitmap.Config config) {
        // A null config is treated like a hardware config, and both fall back to ARGB_8888.
        return (config == null || isHardwareConfig(config)) ? Bitmap.Config.ARGB_8888 : config;
    }

    // Pixel dimensions give their value; otherwise the scale mode picks an extreme value.
    public static final float resolveSize(SizeDimension dimension, ScaleMode scale) {
        float size;
        // Float.MIN_VALUE is the smallest positive float, not a negative one, so FILL yields a
        // value just above zero while FIT yields the largest float.
        if (!(dimension instanceof SizeDimension.Px)) {
            switch(scale) {
                case FILL:
                    size = Float.MIN_VALUE;
                    break;
                case FIT:
                    size = Float.MAX_VALUE;
                    break;
                default:
                    // Any other scale mode throws.
                    throw new UnmatchedBranchException();
            }
        } else {
            size = ((SizeDimension.Px)dimension).value;
        }

        return size;
    }
}
