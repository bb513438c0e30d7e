/*
 * Unpacks a zip archive found under the app's cache directory into a cache folder, then serves PNG
 * images from that folder as bitmaps. ensureDoctorAppReady first tries the extraction on the
 * calling thread. If that fails, it hands an ExtractDoctorAppTask, built with a retry lambda, to a
 * call given the IO dispatcher. extractedPath is set only by a successful extraction, and
 * loadBitmap reads it, so images load only after one has succeeded. Decoded bitmaps are kept in a
 * map keyed by name.
 */
package o;

import app.ZipUtils;

import android.content.Context;
import android.graphics.Bitmap;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.io.File;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;

public final class DoctorAppLoader {

    public final Context context;
    public String extractedPath;
    public final HashMap<String, Bitmap> bitmapCache;
    public final StateHolder stateHolder;


    public final void ensureDoctorAppReady(final UnaryKotlinFunction callback) {
        Intrinsics.checkNotNullParameter(callback, "");
        if (this.extractDoctorApp()) {
            callback.invoke(true);
        }
        else {
            // When this lambda runs, notifyColumn repeats the extraction and passes that second
            // attempt's true or false result to the callback.
            final NoArgFunction onExtracted = () -> notifyColumn(this, callback);
            setX0680j_4.asBinder(paddingVpY3zN4.e1(Dispatchers.getIO()), null, null, new ExtractDoctorAppTask(this, onExtracted, null), 3, null);
        }
    }

    public static final Unit notifyColumn(final DoctorAppLoader doctorAppLoader, final UnaryKotlinFunction callback) {
        Intrinsics.checkNotNullParameter(doctorAppLoader, "");
        Intrinsics.checkNotNullParameter(callback, "");
        callback.invoke(doctorAppLoader.extractDoctorApp());
        return Unit.INSTANCE;
    }

    /**
     * Checks the cache first, then extractedPath + "/" + s + ".png"; for example, extractedPath
     * "/x" and s "badge" read "/x/badge.png". Returns null before any successful extraction or
     * when the file is absent. A null decode result is stored, but get then returns null, so the
     * file is read again on the next call.
     */
    public final Bitmap loadBitmap(final String s) {
        Intrinsics.checkNotNullParameter(s, "");
        final Bitmap bitmap = bitmapCache.get(s);
        if (bitmap != null) {
            return bitmap;
        }
        final String extractedPath = this.extractedPath;
        if (extractedPath != null) {
            final File file = new File(extractedPath + "/" + s + ".png");
            if (file.exists()) {
                final Bitmap decodeFile = BitmapFactoryInstrumentation.decodeFile(file.getAbsolutePath());
                this.bitmapCache.put(s, decodeFile);
                return decodeFile;
            }
        }
        return null;
    }

    /**
     * Unzips again on every call, including both calls made through ensureDoctorAppReady. On
     * success, extractedPath points at the unzipped folder under the cache directory and the
     * method returns true. Any exception is caught and yields false, leaving extractedPath
     * unchanged.
     */
    public final boolean extractDoctorApp() {
        boolean z = false;
        try {
            final String configValue = DoctorAppConfig.value;
            final Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "");
            final File file = new File(context.getCacheDir().getAbsolutePath() + "/px/doctor_app_2.1.zip");

            final Context context2 = this.context;
            Intrinsics.checkNotNullParameter(context2, "");
            final String string = context2.getCacheDir().getAbsolutePath() + "/px/doctor_app/2.1";
            ZipUtils.unzip(file, string);
            extractedPath = string;
            z = true;
        }
        catch (Exception ex) {}
        return z;
    }

    public DoctorAppLoader(final Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.stateHolder = new StateHolder();
        this.bitmapCache = new HashMap<String, Bitmap>();
        this.context = context;
    }
}
