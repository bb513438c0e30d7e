/*
 * Empty generic interface that only constrains its three type parameters.
 */
package app;

import o.ArrayMap;

public interface TypeBounds<T extends ArrayMap, Y extends SecondTypeBound,
        X extends ThirdTypeBound> {
}
