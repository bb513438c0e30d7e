package o;

/**
 * Abstract with no members, so it only serves as a base type.
 */
abstract class ContextHelper {
}
