package o;

/**
 * Finds the files of the storage directories; the resolver is handed out by
 * {@link StorageDirectories#getResolver()}.
 */
public final class FileLocator {
    private FileLocator() {
    }

    /**
     * Resolves a file location.
     */
    public interface Resolver {
    }
}
