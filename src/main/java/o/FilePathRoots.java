/*
 * Measures the root prefix of a path string using the platform separator. A file counts as
 * absolute when that prefix is non-empty.
 */
package o;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

class FilePathRoots {
   /**
    * With '/' as separator: "/a" gives 1, "C:/x" gives 3, "C:" gives 2 and "a/b" gives 0.
    * "//srv/share/x" gives 12, which runs through the separator after the share name.
    */
   private static final int rootLength(String path){
      char separatorChar = File.separatorChar;
      int idx = kotlin.text.StringsKt.indexOf(path, separatorChar, 0, false);
      int n = 1;

      if (idx != 0) {
         // A separator directly after a colon ends a drive root, and the root includes that
         // separator.
         if (idx > 0 && path.charAt(idx - 1) == ':') {
            return idx + 1;
         }
         // With no separator anywhere, any colon makes the whole path its root.
         if (idx == -1 && kotlin.text.StringsKt.contains(path, ':', false)) {
            return path.length();
         }
         return 0;
      }
      // a leading double separator starts a UNC-style root
      if (path.length() > n
            && path.charAt(n) == separatorChar) {
         idx = kotlin.text.StringsKt.indexOf(path, separatorChar, 2, false);
         if (idx >= 0) {

            int nextIdx = kotlin.text.StringsKt.indexOf(path, separatorChar, idx + 1, false);
            // A double-separator path with server and share but nothing after them takes the whole
            // string as root.
            if (nextIdx < 0) {
               return path.length();
            }
            return nextIdx + 1;
         }
      }
      // Reached for a single leading separator, or for a double one with no later separator such
      // as "//srv".
      return n;
   }

   public static boolean isAbsolute(File file) {
      Intrinsics.checkNotNullParameter(file, "");
      String path = file.getPath();
      Intrinsics.checkNotNullExpressionValue(path, "");
      return FilePathRoots.rootLength(path) > 0;
   }

   public FilePathRoots() {}
}
