/*
 * Data source backed by a path on an Okio file system. The buffered source is opened on the first
 * source() call and cached, so later calls return the same reader. close() marks the source closed
 * and closes the reader and an optional extra closeable. Both methods lock on the instance, so
 * source() after close() throws IllegalStateException instead of reopening the file.
 */
package app;

import java.io.Closeable;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Okio;
import okio.Path;

public final class FileDataSource extends DataSource {
    private boolean closed;
    private final Closeable closeable;
    private final DataSource.Metadata metadata;
    private final String name;
    private final Path path;
    private final FileSystem fileSystem;
    private BufferedSource source;

    public FileDataSource(Path path, FileSystem fileSystem, String name, Closeable closeable, DataSource.Metadata metadata) {
        super(null);
        this.path = path;
        this.fileSystem = fileSystem;
        this.name = name;
        this.closeable = closeable;
        this.metadata = metadata;
    }

    public final FileSystem getFileSystem() {
        return this.fileSystem;
    }

    public final String getName() {
        return this.name;
    }

    @Override // app.DataSource
    public final DataSource.Metadata getMetadata() {
        return this.metadata;
    }

    @Override // app.DataSource
    public final BufferedSource source() {
        try {
            BufferedSource bufferedSource;
            // The lock keeps two threads from each opening the file and keeps source() from racing
            // close().
            synchronized (this) {
                checkNotClosed();
                bufferedSource = this.source;
                if (bufferedSource == null) {
                    // Opening can throw IOException; sneakyThrow rethrows it unchanged even though
                    // this method declares no checked exceptions.
                    return this.source = Okio.buffer(getFileSystem().source(this.path));
                }
            }
            return bufferedSource;
        } catch (Throwable thrown) {
            // The throw keyword is there for the compiler; sneakyThrow itself always throws, so
            // its return value is never used.
            throw sneakyThrow(thrown);
        }
    }

    @Override // app.DataSource
    public final void close() {
        synchronized (this) {
            // Set first, so any later source() call fails whatever happens while closing below.
            this.closed = true;
            BufferedSource bufferedSource = this.source;
            // Null when source() was never called, in which case there is no reader to close.
            if (bufferedSource != null) {
                IoUtils.closeQuietly(bufferedSource);
            }
            Closeable closeable = this.closeable;
            if (closeable != null) {
                IoUtils.closeQuietly(closeable);
            }
        }
    }

    private final void checkNotClosed() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
    }

    // Rethrows checked I/O errors without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the cast is unchecked and the
        // original throwable propagates as is.
        throw (T) thrown;
    }
}
