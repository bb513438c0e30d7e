package o;

/**
 * Declares no members of its own and only inherits EnumerationExtensions's static helpers.
 */
class IteratorExtensions extends EnumerationExtensions {
    public IteratorExtensions() {}
}
