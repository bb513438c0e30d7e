/*
 * Supplies one NamedDependency per instance. It is built from the given name on the first get or
 * resolve and then reused.
 */
package app

import o.ValueProvider

class LazyValueProvider(name: String) : ValueProvider<Dependency> {

    private val lazyValue: Lazy<NamedDependency> = lazy { NamedDependency(name) }

    override fun get(): Dependency {
        return resolve()
    }

    fun resolve(): Dependency {
        return this.value()
    }

    private fun value(): NamedDependency {
        return this.lazyValue.value
    }

}
