package common;

import java.io.File;

import coil.key.Keyer;
import coil.request.Options;

/**
 * Produces a text description of a File.
 */
public final class FileModelDescriber implements Keyer {
    private final boolean appendLastModified;

    public FileModelDescriber(boolean appendLastModified) {
        this.appendLastModified = appendLastModified;
    }

    @Override
    public String key(Object obj, Options options) {
        // Any argument that is not a File fails the cast with a ClassCastException.
        return describeFile((File) obj, options);
    }

    // Path, optionally suffixed with the modification time so edits produce a new description.
    public String describeFile(File file, Options options) {
        // File.lastModified is 0 for a missing file, giving for example "img/a.png:0".
        return appendLastModified ? file.getPath() + ":" + file.lastModified() : file.getPath();
    }
}
