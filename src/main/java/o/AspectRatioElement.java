/*
 * Returns a fixed-size List backed by the given array, through Arrays.asList.
 */
package o;

import java.util.Arrays;
import java.util.List;

class AspectRatioElement {
    static <T> List<T> onTransact(T[] array) {
        return Arrays.asList(array);
    }
}
