/*
 * Exposes one file on disk as a named, keyed session entry. getStream opens the file, and
 * toFileEntry gzips the whole stream into memory and wraps the bytes with the entry name. Any
 * missing file or I/O failure turns into a null result instead of an exception.
 */
package o;

import androidx.annotation.NonNull;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

class GzipFileSource implements SessionFile {
  private final String name;
  private final String key;
  private final File file;

  GzipFileSource(@NonNull String name, @NonNull String key, @NonNull File file) {
    this.name = name;
    this.key = key;
    this.file = file;
  }

  @Override public String getKey() {
    return key;
  }

  @Override public InputStream getStream() {
    // Only an existing regular file is opened; a directory or missing path gives null.
    if (file.exists() && file.isFile()) {
      try {
        return new FileInputStream(file);
      } catch (FileNotFoundException e) {
        return null;
      }
    }
    return null;
  }

  /**
   * Returns null if the file could not be read or compressed, so callers must handle a missing
   * entry.
   */
  @Override public SessionReport.Payload.FileEntry toFileEntry() {
    final byte[] data = gzipContents();
    if (data != null) {
      return SessionReport.Payload.FileEntry.builder()
          .setContents(data)
          .setFilename(name)
          .build();
    }
    return null;
  }

  private byte[] gzipContents() {
    // The try-with-resources closes the file stream on every path, including the early null return
    // and exceptions.
    try (InputStream contents = getStream()) {
      // 8k buffer shared for copying contents
      byte[] buffer = new byte[8192];
      // gzip into the byte array output stream
      try (ByteArrayOutputStream baos = new ByteArrayOutputStream();
          GZIPOutputStream gzipOS = new GZIPOutputStream(baos)) {
        // With no readable file there is nothing to compress, so the gzip stream is closed and
        // null tells the caller to skip the entry.
        if (contents == null) {
          gzipOS.close();
          return null;
        }

        // copy contents to gzip output stream via 8k buffer
        int bytesRead = -1;
        while ((bytesRead = contents.read(buffer)) > 0) {
          gzipOS.write(buffer, 0, bytesRead);
        }
        // finish writes the gzip trailer into baos; without it, toByteArray would run before the
        // close and return an incomplete archive.
        gzipOS.finish();
        return baos.toByteArray();
      }
    } catch (IOException e) {
      return null;
    }
  }
}
