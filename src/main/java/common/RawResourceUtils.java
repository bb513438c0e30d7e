package common;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the app's raw resources.
 */
public final class RawResourceUtils {

    private RawResourceUtils() {
    }

    /** The raw resource as text, or an empty string when it cannot be read. */
    public static String readText(Context context, int resourceId) {
        if (context == null) {
            return "";
        }
        try (InputStream in = context.getResources().openRawResource(resourceId);
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException | RuntimeException e) {
            return "";
        }
    }
}
