package app

/**
 * Parses a CharSequence into a T; the empty companion lets extensions attach.
 */
interface TextParser<T> {
    fun parse(value: CharSequence): T

    companion object
}
