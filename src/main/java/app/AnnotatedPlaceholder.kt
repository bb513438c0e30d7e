/*
 * Declares an empty class whose only feature is the TypeMarker annotation.
 */
package app

@TypeMarker
class AnnotatedPlaceholder
