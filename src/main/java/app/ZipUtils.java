/*
 * Extracts a zip archive into a destination directory, creating the directory first if needed.
 * unzip walks the entries in order and makes a directory for each directory entry. For each file
 * entry, checkPathTraversal confirms that the canonical path stays under the destination before
 * writeStreamToFile copies the bytes. Entries whose path contains __MACOSX, fail the check or
 * cannot be written are skipped silently, while failures opening the archive or an entry propagate
 * after the streams are closed.
 */
package app;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public abstract class ZipUtils {
   public static void unzip(File archive, final String destination) throws IOException {
      Intrinsics.checkNotNullParameter(archive, "");
      Intrinsics.checkNotNullParameter(destination, "");
      File destinationDir = new File(destination);
      if (!destinationDir.exists()) {
         destinationDir.mkdirs();
      }

      Unit unit = Unit.INSTANCE;
      ZipFile zip = new ZipFile(archive);
      try {
         Enumeration entries = zip.entries();
         Intrinsics.checkNotNullExpressionValue(entries, "");
         Iterator iterator = SequenceHelpers.asSequence(EnumerationHelpers.toIterator(entries)).iterator();

         while(iterator.hasNext()) {
            ZipEntry entry = (ZipEntry)iterator.next();
            InputStream input = zip.getInputStream(entry);
            try {
               // Entry names are joined as plain strings, so a name like ../x yields
               // destination/../x, which only the canonical check resolves.
               String path = destination + File.separator + entry.getName();
               if (!entry.isDirectory()) {
                  // skip macOS resource fork entries
                  if (!TextHelpers.contains((CharSequence)path, (CharSequence)"__MACOSX", false, 2, (Object)null)) {
                     try {
                        checkPathTraversal(new File(path), destination);
                        (new File(path)).getParentFile().mkdirs();
                        Intrinsics.checkNotNull(input);
                        writeStreamToFile(input, path);
                     } catch (Exception e) {
                        // entries that fail the check or cannot be written are skipped
                     }
                  }
               } else {
                  (new File(path)).mkdir();
               }

               Unit entryUnit = Unit.INSTANCE;
            } catch (Throwable e) {
               // On failure the entry stream is closed with the error passed along, then the error
               // is rethrown; on success it is closed after the body.
               CloseableHelpers.closeFinally(input, e);
               throw e;
            }

            CloseableHelpers.closeFinally(input, null);
         }

         Unit loopUnit = Unit.INSTANCE;
      } catch (Throwable e) {
         CloseableHelpers.closeFinally(zip, e);
         throw e;
      }

      CloseableHelpers.closeFinally(zip, null);
   }

   public static void checkPathTraversal(File file, String destination) {
      try {
         String destinationPath = (new File(destination)).getCanonicalPath();
         String filePath = file.getCanonicalPath();
         Intrinsics.checkNotNull(filePath);
         Intrinsics.checkNotNull(destinationPath);
         // Appending the separator stops a sibling such as /data/outside from passing as inside
         // /data/out; with destination /data/out, entry ../x canonicalises to /data/x and throws.
         String destinationPrefix = destinationPath.endsWith(File.separator) ? destinationPath : destinationPath + File.separator;
         if (!filePath.equals(destinationPath) && !TextHelpers.startsWith(filePath, destinationPrefix, false, 2, (Object)null)) {
            filePath = file.getCanonicalPath();
            throw new Exception(String.format("found zip path traversal vulnerability with " + filePath));
         }
      } catch (Throwable e) {
         // Both canonicalisation IOExceptions and the traversal exception leave here undeclared,
         // so unzip's inner catch skips the entry.
         throw sneakyThrow(e);
      }
   }

   public static void writeStreamToFile(InputStream input, String path) throws IOException {
      BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(path));
      // Copies in 4096-byte chunks until read returns -1; only the output is closed here, and the
      // input stays with the caller.
      byte[] buffer = new byte[4096];

      try {
         while(true) {
            int read = input.read(buffer);
            if (read == -1) {
               break;
            }

            output.write(buffer, 0, read);
         }
      } finally {
         output.close();
      }
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown unchanged; the
      // declared return type lets callers write throw sneakyThrow(e).
      throw (T)thrown;
   }
}
