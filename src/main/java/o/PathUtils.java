/*
 * Holds static helpers for path-based drawing and animation, plus a few unrelated utilities.
 * trimPathSegment reuses one PathMeasure and two Path objects per thread, held in ThreadLocals.
 * getMatrixScale and isMatrixSingular share a per-thread four-float buffer that holds two points.
 * The other methods keep no state: they build Bezier paths, close streams, save canvas layers,
 * scale bitmaps, read display and animator settings, classify network exceptions, and compute
 * hashes, alpha products and version checks.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class PathUtils {
    /**
     * A single Matrix shared by all threads, unlike the ThreadLocal caches below.
     */
    public static final Matrix scratchMatrix = new Matrix();
    /**
     * Each thread gets its own PathMeasure, so repeated trims allocate nothing and need no
     * locking.
     */
    private static final ThreadLocal<PathMeasure> pathMeasureCache = new ThreadLocal() {
        protected PathMeasure initialValue() {
            return createPathMeasure();
        }

        protected PathMeasure createPathMeasure() {
            return new PathMeasure();
        }
    };
    private static final ThreadLocal<Path> pathCache = new ThreadLocal() {
        protected Path initialValue() {
            return createPath();
        }

        protected Path createPath() {
            return new Path();
        }
    };
    private static final ThreadLocal<Path> scratchPathCache = new ThreadLocal() {
        protected Path initialValue() {
            return createScratchPath();
        }

        protected Path createScratchPath() {
            Path path = new Path();
            return path;
        }
    };
    /**
     * Holds two points as x0, y0, x1, y1. getMatrixScale and isMatrixSingular both overwrite all
     * four entries before each use.
     */
    private static final ThreadLocal<float[]> matrixValuesCache = new ThreadLocal<float[]>() {
        protected float[] initialValue() {
            return createMatrixValues();
        }

        protected float[] createMatrixValues() {
            return new float[4];
        }
    };
    /**
     * The point (sqrtHalf, sqrtHalf) lies at distance 1 from the origin, so its mapped length is a
     * scale factor.
     */
    private static final float sqrtHalf = ((float) (Math.sqrt(2.0d) / 2.0d));

    public static Path buildBezierPath(PointF startPoint, PointF endPoint, PointF controlPoint1, PointF controlPoint2) {
        Path path = new Path();
        path.moveTo(startPoint.x, startPoint.y);
        // A null control point, or two zero-length control points, produces a straight line
        // instead of a curve.
        if (controlPoint1 == null || controlPoint2 == null || (controlPoint1.length() == 0.0f && controlPoint2.length() == 0.0f)) {
            path.lineTo(endPoint.x, endPoint.y);
        } else {
            // Control points are offsets from their endpoints. For start (0,0), end (10,0), cp1
            // (2,5) and cp2 (-2,5), the curve's absolute controls are (2,5) and (8,5).
            path.cubicTo(startPoint.x + controlPoint1.x, startPoint.y + controlPoint1.y, endPoint.x + controlPoint2.x, endPoint.y + controlPoint2.y, endPoint.x, endPoint.y);
        }
        return path;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                // Runtime exceptions are rethrown, and only checked exceptions from close are
                // swallowed.
                throw e;
            } catch (Exception ignored) {
            }
        }
    }

    public static float getMatrixScale(Matrix matrix) {
        float[] points = matrixValuesCache.get();
        points[2] = sqrtHalf;
        points[3] = sqrtHalf;
        points[0] = 0.0f;
        points[1] = 0.0f;
        matrix.mapPoints(points);
        // Mapping both points cancels any translation. A uniform scale of 2 maps the diagonal
        // point to (1.414,1.414), which gives 2. Scaling x by 2 and y by 1 gives about 1.58.
        return (float) Math.hypot((double) (points[2] - points[0]), (double) (points[3] - points[1]));
    }

    public static boolean isMatrixSingular(Matrix matrix) {
        float[] points = matrixValuesCache.get();
        points[2] = 37394.73f;
        points[3] = 39575.234f;
        points[0] = 0.0f;
        points[1] = 0.0f;
        matrix.mapPoints(points);
        // If either mapped coordinate pair coincides, the matrix has collapsed that axis. A matrix
        // that scales x by 0 is one example.
        return points[0] == points[2] || points[1] == points[3];
    }

    public static void applyTrimPath(Path path, @Nullable ViewTreeFullyDrawnReporterOwner trimPath) {
        // Does nothing when trimPath is null or cancel() returns true. The first two values are
        // divided by 100 and the third by 360, so all three reach trimPathSegment as fractions of
        // the path length.
        if (trimPath != null && !trimPath.cancel()) {
            trimPathSegment(path,
                    ((ViewTreeOnBackPressedDispatcherOwner) trimPath.asInterface()).INotificationSideChannel_Parcel() / 100.0f,
                    ((ViewTreeOnBackPressedDispatcherOwner) trimPath.asBinder()).INotificationSideChannel_Parcel() / 100.0f,
                    ((ViewTreeOnBackPressedDispatcherOwner) trimPath.e1()).INotificationSideChannel_Parcel() / 360.0f);
        }
    }

    public static void trimPathSegment(Path path, float startValue, float endValue, float offsetValue) {
        // When onBackProgressed.asBinder() is true, the label goes to asInterface here and to
        // onTransact on every return below.
        if (onBackProgressed.asBinder()) {
            onBackProgressed.asInterface("applyTrimPathIfNeeded");
        }
        PathMeasure pathMeasure = pathMeasureCache.get();
        Path trimmedPath = pathCache.get();
        Path extraPath = scratchPathCache.get();
        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();
        // A trim from 1 to 0 leaves the path unchanged.
        if (startValue == 1.0f && endValue == 0.0f) {
            if (onBackProgressed.asBinder()) {
                onBackProgressed.onTransact("applyTrimPathIfNeeded");
            }
            return;
        }
        // Paths that are too short or trims that cover the whole path are left untouched
        if (length < 1.0f || Math.abs(endValue - startValue - 1.0f) < 0.01) {
            if (onBackProgressed.asBinder()) {
                onBackProgressed.onTransact("applyTrimPathIfNeeded");
            }
            return;
        }
        // Converts the fractions into distances along the path.
        float start = startValue * length;
        float end = endValue * length;
        float offset = offsetValue * length;
        // Taking min and max makes reversed start and end values trim the same span.
        float min = Math.min(start, end);
        float max = Math.max(start, end);
        float newStart = min + offset;
        float newEnd = max + offset;
        // When both ends lie past the path end, both are passed through MiscUtils.asInterface with
        // the length.
        if (newStart >= length && newEnd >= length) {
            float wrappedStart = MiscUtils.asInterface(newStart, length);
            newEnd = MiscUtils.asInterface(newEnd, length);
            newStart = wrappedStart;
        }
        if (newStart < 0.0f) {
            newStart = MiscUtils.asInterface(newStart, length);
        }
        if (newEnd < 0.0f) {
            newEnd = MiscUtils.asInterface(newEnd, length);
        }
        // A trim of zero length empties the caller's path.
        if (newStart == newEnd) {
            path.reset();
            if (onBackProgressed.asBinder()) {
                onBackProgressed.onTransact("applyTrimPathIfNeeded");
                return;
            }
            return;
        }
        if (newStart >= newEnd) {
            // A start at or after the end means the visible span crosses the path's origin, so the
            // start moves below zero.
            newStart -= length;
        }
        trimmedPath.reset();
        // With length 100, start 0.5, end 0.8 and offset 0.4, the span is 90 to 120. getSegment
        // clamps it to 90 to 100, and the branch below appends 0 to 20.
        pathMeasure.getSegment(newStart, newEnd, trimmedPath, true);
        if (newEnd > length) {
            extraPath.reset();
            pathMeasure.getSegment(0.0f, newEnd % length, extraPath, true);
            trimmedPath.addPath(extraPath);
        } else if (newStart < 0.0f) {
            extraPath.reset();
            // A negative start is clamped to 0 by getSegment, so the wrapped tail from start plus
            // length up to the end is added here.
            pathMeasure.getSegment(newStart + length, length, extraPath, true);
            trimmedPath.addPath(extraPath);
        }
        // Copies the result into the caller's path, leaving the per-thread scratch paths free for
        // the next call.
        path.set(trimmedPath);
        if (onBackProgressed.asBinder()) {
            onBackProgressed.onTransact("applyTrimPathIfNeeded");
        }
    }

    public static float getDensity() {
        // Reads the system display metrics, not those of any particular Context.
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static float getAnimatorDurationScale(@NonNull Context context) {
        // Returns 1.0 when the global setting is absent.
        return Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f);
    }

    public static Bitmap scaleBitmap(@NonNull Bitmap bitmap, int width, int height) {
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            // When the size already matches, the same bitmap is returned and it is not recycled.
            return bitmap;
        }
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        // The input bitmap is recycled, so the caller must use only the returned bitmap
        // afterwards.
        bitmap.recycle();
        return scaledBitmap;
    }

    public static boolean isNetworkException(Throwable throwable) {
        // instanceof also accepts subclasses. Only the throwable itself is checked, never its
        // causes.
        return (throwable instanceof SocketException) || (throwable instanceof ClosedChannelException) || (throwable instanceof InterruptedIOException) || (throwable instanceof ProtocolException) || (throwable instanceof SSLException) || (throwable instanceof UnknownHostException) || (throwable instanceof UnknownServiceException);
    }

    public static void saveLayerDefault(Canvas canvas, RectF rect, Paint paint) {
        // Delegates to saveLayer with the fixed value 31 as flags.
        saveLayer(canvas, rect, paint, 31);
    }

    public static void saveLayer(Canvas canvas, RectF rect, Paint paint, int flags) {
        if (onBackProgressed.asBinder()) {
            onBackProgressed.asInterface("Utils#saveLayer");
        }
        canvas.saveLayer(rect, paint);
        if (onBackProgressed.asBinder()) {
            onBackProgressed.onTransact("Utils#saveLayer");
        }
    }

    public static int computeHash(float first, float second, float third, float fourth) {
        // A non-zero first value replaces 17 with 527 times that value. For (2,0,0,0) the result
        // is 1054, and all zeros give 17.
        int i = 17;
        if (first != 0.0f) {
            i = (int) (527.0f * first);
        }
        if (second != 0.0f) {
            i = (int) (((float) (i * 31)) * second);
        }
        if (third != 0.0f) {
            i = (int) (((float) (i * 31)) * third);
        }
        return fourth != 0.0f ? (int) (((float) (i * 31)) * fourth) : i;
    }

    public static int multiplyAlpha(int alpha, int otherAlpha) {
        // Scales both alphas to 0..1, multiplies them and scales back. A 0 on either side gives 0,
        // and 255 with x gives roughly x.
        return (int) (((float) alpha) / 255.0f * ((float) otherAlpha) / 255.0f * 255.0f);
    }

    public static boolean isAtLeast(int major, int minor, int patch, int minMajor, int minMinor, int minPatch) {
        // (2,3,0) against a minimum of (2,1,5) returns true because the minor version is higher.
        // (2,1,4) returns false because the patch is below 5.
        if (major < minMajor) {
            return false;
        }
        if (major > minMajor) {
            return true;
        }
        if (minor < minMinor) {
            return false;
        }
        return minor > minMinor || patch >= minPatch;
    }
}
