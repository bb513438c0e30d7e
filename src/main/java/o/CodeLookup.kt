package o

/**
 * Settings items that can be looked up by their code.
 */
interface CodeLookup<T> {
    /** The first item with this code; null for a null or empty code or when none matches. */
    fun findByCode(code: String?): T?
}
