/*
 * Declares an empty class with no fields, state or behaviour.
 */
package o

class ImageLevel
