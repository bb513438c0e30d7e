/*
 * Helper whose identity method returns its argument unchanged.
 */
package o;

final class setPlaceHolderSize {
    static <T> T identity(T obj) {
        return obj;
    }
}
