package o

/**
 * A value handed through LiveData once; [getContentIfNotHandled] gives it to the first reader.
 */
class LiveDataEvent<out T>(private val content: T) {

    private var handled = false

    fun getContentIfNotHandled(): T? =
        if (handled) null else content.also { handled = true }

    fun peekContent(): T = content
}
