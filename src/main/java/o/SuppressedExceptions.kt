package o

import java.lang.reflect.Method

// Looked up reflectively; null when the method is not available
private val addSuppressedMethod: Method? by lazy {
    // Runs once on first access; any lookup failure is cached as null.
    try {
        Throwable::class.java.getMethod("addSuppressed", Throwable::class.java)
    } catch (e: Throwable) {
        null
    }
}
