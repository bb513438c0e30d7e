package o;

/**
 * Turns one value into another (MapUtils$1 takes the key of a map entry).
 */
abstract class EntryTransform {

    abstract Object transform(Object o);
}
