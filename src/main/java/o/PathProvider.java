/*
 * An interface for objects that hand out an android.graphics.Path through getPath.
 */
package o;

import android.graphics.Path;

interface PathProvider extends R {
    Path getPath();
}
