// Stand-in for com.raltetia.core.di.Component (Rokt SDK dependency injection, not served): looks a
// key up in its own modules first, then in the components it depends on, in list order.
package com.raltetia.core.di

open class Component(
    modules: List<Module>,
    dependencies: List<Component> = emptyList(),
) {
    private val modules: List<Module> = modules
    private val dependencies: List<Component> = dependencies
    private val scopedInstances = mutableMapOf<Pair<Class<*>, String?>, Any>()

    fun <T : Any> get(clazz: Class<T>, name: String? = null): T =
        getOrNull(clazz, name)
            ?: throw IllegalStateException("No binding for ${clazz.name}" + (name?.let { " named $it" } ?: ""))

    inline fun <reified T : Any> get(name: String? = null): T = get(T::class.java, name)

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getOrNull(clazz: Class<T>, name: String? = null): T? {
        val key = clazz to name
        val binding = modules.asReversed().firstNotNullOfOrNull { it.bindings[key] }
            ?: return dependencies.firstNotNullOfOrNull { it.getOrNull(clazz, name) }
        if (!binding.moduleScoped) {
            return binding.factory.create(this) as T?
        }
        synchronized(scopedInstances) {
            scopedInstances[key]?.let { return it as T }
        }
        val created = binding.factory.create(this) as T? ?: return null
        synchronized(scopedInstances) {
            return scopedInstances.getOrPut(key) { created } as T
        }
    }
}
