/*
 * Writes each animation asset into the cache directory as a gzip-compressed file named after the
 * asset. writeAnimationFiles opens each asset's stream and hands it to writeGzip, which copies it
 * in 8 KB chunks through a GZIPOutputStream. An IOException on one asset is dropped and the loop
 * goes on to the next.
 */
package app;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.GZIPOutputStream;

class AnimationCacheWriter {

  static void writeAnimationFiles(final File cacheDir, final List<AnimationAsset> animations) {
    for (final AnimationAsset animation : animations) {
      InputStream stream = null;
      try {
        stream = animation.openStream();
        if (stream != null) {
          final File out = new File(cacheDir, animation.getFileName());
          writeGzip(stream, out);
        }
      } catch (final IOException ignored) {
      } finally {
        // Runs after success or failure, so each opened input is closed before the next asset.
        IoUtils.closeQuietly(stream);
      }
    }
  }

  private static void writeGzip(@Nullable InputStream is, @androidx.annotation.NonNull File out) throws IOException {
    if (is == null) {
      return;
    }
    final byte[] buffer = new byte[8192];
    GZIPOutputStream gos = null;
    try {
      gos = new GZIPOutputStream(new FileOutputStream(out));
      int count;
      while ((count = is.read(buffer)) > 0) {
        gos.write(buffer, 0, count);
      }
      // finish writes the gzip trailer before the stream is closed.
      gos.finish();
    } finally {
      IoUtils.closeQuietly(gos);
    }
  }

}
