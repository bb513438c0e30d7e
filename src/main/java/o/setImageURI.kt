/*
 * Wraps one string path, set at construction and read-only afterward.
 */
package o

class setImageURI(val path: String)
