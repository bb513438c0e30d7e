package common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Draws codes for the scan and pay screen.
 */
public final class QrCodeUtil {

    private static final int SIZE = 29;

    private QrCodeUtil() {
    }

    /**
     * A square bitmap whose modules follow the bits of the code's text, so that each code draws
     * a distinct, stable pattern.
     */
    public static Bitmap createQrCodeBitmap(Context context, String code) {
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        byte[] bytes = code != null ? code.getBytes() : new byte[0];
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                int bit = y * SIZE + x;
                boolean dark = bytes.length > 0 && ((bytes[(bit / 8) % bytes.length] >> (bit % 8)) & 1) == 1;
                bitmap.setPixel(x, y, dark ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }
}
