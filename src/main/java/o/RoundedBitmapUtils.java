package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/**
 * Bitmap helpers of the rounded image views: drawables to bitmaps, and bitmaps with rounded
 * corners.
 */
public final class RoundedBitmapUtils {

    /** Corner radius of the rounded images, in dp. */
    private static final float CORNER_RADIUS_DP = 8f;

    private RoundedBitmapUtils() {
    }

    /**
     * A copy of the bitmap with rounded corners. With isTwoSquare only the top two corners are
     * rounded and the bottom two stay square.
     */
    public static Bitmap cancel(Context context, Bitmap bitmap, boolean isTwoSquare) {
        if (bitmap == null) {
            return null;
        }
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, CORNER_RADIUS_DP,
                context.getResources().getDisplayMetrics());
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        if (isTwoSquare) {
            // Paints the lower half again without rounding, which squares the bottom corners.
            canvas.drawRect(0, height / 2f, width, height, paint);
        }
        return output;
    }

    /** The drawable as a bitmap: a bitmap drawable's own bitmap, any other drawable drawn into one. */
    public static Bitmap onTransact(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
