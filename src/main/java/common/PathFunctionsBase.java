package common;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

import kotlin.io.path.PathsKt;

/**
 * Path helpers on the Kotlin stdlib's kotlin.io.path functions.
 */
public class PathFunctionsBase {

    /**
     * Lists the entries of the directory at path that match the glob name. Bit 1 of mask means the
     * glob was not given: then every entry ("*") is listed. extra is unused.
     */
    public static List<Path> loadList(Path path, String name, int mask, Object extra) throws IOException {
        return PathsKt.listDirectoryEntries(path, (mask & 1) != 0 ? "*" : name);
    }
}
