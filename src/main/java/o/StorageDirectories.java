package o;

import java.io.File;

/**
 * Supplies the directories used for file storage, plus the resolver for locating files.
 */
public interface StorageDirectories {
    File getCacheDirectory();

    File getFilesDirectory();

    File getNoBackupDirectory();

    File getTempDirectory();

    File getStorageDirectory();

    FileLocator.Resolver getResolver();

    File getRootDirectory();
}
