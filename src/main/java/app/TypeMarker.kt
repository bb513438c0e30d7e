package app

/**
 * Marks a class as a type marker (a class that has no members and only stands for a type).
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class TypeMarker
