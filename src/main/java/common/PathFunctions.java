/*
 * readList passes its four arguments unchanged to PathFunctionsBase.loadList and returns its raw
 * List.
 */
package common;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

public final class PathFunctions extends PathFunctionsBase {

    public static List readList(Path path, String name, int mask, Object extra) throws IOException {
        return PathFunctionsBase.loadList(path, name, mask, extra);
    }

}
