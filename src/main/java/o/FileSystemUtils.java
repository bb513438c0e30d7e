/*
 * Okio file-system helpers: one creates an empty file where none exists, the other deletes
 * everything beneath a directory.
 */
package o;

import app.IoUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import okio.FileSystem;
import okio.Path;

public final class FileSystemUtils {
    /**
     * Opening a sink creates the file, and closing it at once leaves it empty. An existing file is
     * left untouched.
     */
    public static final void createIfMissing(FileSystem fileSystem, Path path) throws IOException {
        if (!fileSystem.exists(path)) {
            IoUtils.closeQuietly(fileSystem.sink(path));
        }
    }

    /**
     * Deletes the contents of path depth first, but not path itself, and a missing path returns
     * quietly. Every child is tried even after a failure, and the first IOException is rethrown at
     * the end, unchecked, through sneakyThrow.
     */
    public static final void deleteRecursively(FileSystem fileSystem, Path path) {
        try {
            List<Path> children;
            try {
                children = fileSystem.list(path);
            } catch (FileNotFoundException e) {
                return;
            }
            IOException firstError = null;
            for (Path child : children) {
                try {
                    // A subdirectory is emptied first so that the delete on the next line meets an
                    // empty directory.
                    if (fileSystem.metadata(child).isDirectory()) {
                        deleteRecursively(fileSystem, child);
                    }
                    fileSystem.delete(child);
                } catch (IOException e) {
                    if (firstError == null) {
                        firstError = e;
                    }
                }
            }
            if (firstError != null) {
                throw firstError;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
