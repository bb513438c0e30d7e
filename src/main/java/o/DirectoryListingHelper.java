package o;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;

class DirectoryListingHelper extends ContextualFlowRow {

  // Bit 0 of defaultsMask selects the default glob "*".
  public static List listMatchingWithDefaults(Path path, String pattern, int defaultsMask, Object marker) throws IOException {
    // Bit 0 replaces any pattern passed in; the other bits and marker are never read.
    if ((defaultsMask & 1) != 0) {
      pattern = "*";
    }
    return listMatching(path, pattern);
  }

  public final static List<Path> listMatching(Path receiver, String pattern) throws IOException {
    Intrinsics.checkNotNullParameter(receiver, "");
    Intrinsics.checkNotNullParameter(pattern, "");
    // The stream is opened before the try block, so a failure while opening it leaves nothing to
    // close.
    DirectoryStream<Path> stream = Files.newDirectoryStream(receiver, pattern);
    List<Path> list;
    try {
      Intrinsics.checkNotNull(stream);
      list = CollectionFunctions.RemoteActionCompatParcelizer(stream);
    } catch (Throwable error) {
      // The error is rethrown unchanged, and the finally block passes it to the close call, so the
      // stream is released on failure too.
      try {
        throw error;
      } finally {
        CloseableKt.closeFinally(stream, error);
      }
    }
    // The success path closes the stream with a null cause after the list is built.
    CloseableKt.closeFinally(stream, null);
    return list;
  }

  public DirectoryListingHelper() {}
}
