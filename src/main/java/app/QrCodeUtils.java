/*
 * Renders a string as a QR code bitmap with ZXing and returns null whenever it can't. The code is
 * encoded at a square size equal to the screen density in dpi, then copied pixel by pixel into an
 * RGB_565 bitmap.
 */
package app;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import common.ErrorLogger;

public class QrCodeUtils
{
    public static Bitmap createQrCodeBitmap(final Context context, final String contents) {
        // A null context, or null or empty contents, returns null without logging anything.
        if (context != null) {
            final boolean isEmpty = TextUtils.isEmpty((CharSequence)contents);
            if (isEmpty) {
                return null;
            }
            try {
                // Example: on a 480 dpi screen the requested matrix is 480 by 480, so denser
                // screens get larger bitmaps.
                final BitMatrix matrix = new MultiFormatWriter().encode(contents, BarcodeFormat.QR_CODE, context.getResources().getDisplayMetrics().densityDpi, context.getResources().getDisplayMetrics().densityDpi);
                final int width = matrix.getWidth();
                final int height = matrix.getHeight();
                int bitmapWidth;
                // Bitmap.createBitmap rejects zero sizes, so each dimension is at least 1; with a
                // zero dimension the copy loops below run no times.
                if (width > 0) {
                    bitmapWidth = width;
                }
                else {
                    bitmapWidth = 1;
                }
                int bitmapHeight;
                if (height > 0) {
                    bitmapHeight = height;
                }
                else {
                    bitmapHeight = 1;
                }
                // RGB_565 has no alpha channel and uses two bytes per pixel, which is enough for a
                // two-colour code.
                final Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.RGB_565);
                // Set modules are drawn black, the rest white
                int x = 0;
                while (x < width) {
                    int y = 0;
                    while (y < height) {
                        bitmap.setPixel(x, y, matrix.get(x, y) ? -16777216 : -1);
                        ++y;
                    }
                    ++x;
                }
                return bitmap;
            }
            catch (WriterException | NullPointerException ex) {
                // Encoding failures are logged and turned into null, so callers only need to check
                // the result.
                ErrorLogger.log(ex);
                return null;
            }
        }
        return null;
    }
}
