package o;

/**
 * Declares no members of its own and only inherits AspectRatioKt's static helpers.
 */
class IteratorExtensions extends EnumerationExtensions {
    public IteratorExtensions() {}
}
