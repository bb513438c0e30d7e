package app;

/**
 * Common base of the static collection helpers.
 */
abstract class CollectionHelpersBase {
}
