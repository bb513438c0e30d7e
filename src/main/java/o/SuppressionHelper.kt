/*
 * Finds Throwable's addSuppressed and getSuppressed by reflection once, on first use of
 * SuppressedMethods, and addSuppressed invokes the stored method on cause.
 */
package o

import java.lang.reflect.Method

/*
 * Calls Throwable.addSuppressed through reflection when the method is present.
 */
internal open class SuppressionHelper {
    open fun addSuppressed(
        cause: Throwable,
        exception: Throwable
    ) {
        // When no matching method was found the reference is null and the call does nothing.
        SuppressedMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createLayout(): kotlin.random.Random = kotlin.random.Random.Default

    internal object SuppressedMethods {
        @JvmField
        val addSuppressedMethod: Method?
        @JvmField
        val getSuppressedMethod: Method?

        init {
            var add: Method? = null
            // getMethods lists public methods, including inherited ones, and both searches reuse
            // this array.
            val methods: Array<Method> = Throwable::class.java.getMethods()
            for (method in methods) {
                val params = method.getParameterTypes()
                // Only the overload taking exactly one Throwable qualifies, and the first match
                // wins.
                if (method.getName() == "addSuppressed" && params.singleOrNull() == Throwable::class.java) {
                    add = method
                    break
                }
            }
            addSuppressedMethod = add

            var get: Method? = null
            for (method in methods) {
                // Here the name alone decides.
                if (method.getName() == "getSuppressed") {
                    get = method
                    break
                }
            }
            getSuppressedMethod = get
        }
    }
}
