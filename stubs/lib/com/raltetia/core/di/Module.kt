// Stand-in for com.raltetia.core.di.Module (Rokt SDK dependency injection, not served): the
// bindings a module registers in its init block, keyed by class and optional name. A module-scoped
// binding is built once per component; a plain one on every lookup.
package com.raltetia.core.di

abstract class Module {

    internal class Binding(val factory: Factory<*>, val moduleScoped: Boolean)

    internal val bindings = mutableMapOf<Pair<Class<*>, String?>, Binding>()

    fun <T : Any> provide(clazz: Class<T>, factory: Factory<out T?>) {
        provide(clazz, factory, null)
    }

    fun <T : Any> provide(clazz: Class<T>, factory: Factory<out T?>, name: String?) {
        bindings[clazz to name] = Binding(factory, moduleScoped = false)
    }

    fun <T : Any> provideModuleScoped(
        clazz: Class<T>,
        name: String? = null,
        eager: Boolean = false,
        factory: Factory<out T?>,
    ) {
        bindings[clazz to name] = Binding(factory, moduleScoped = true)
    }

    /**
     * The block runs with the resolving component both as receiver and as its argument, so
     * `get(X::class.java)` and `it.get()` both work inside it.
     */
    inline fun <reified T : Any> provideModuleScoped(noinline block: Component.(Component) -> T?) {
        provideModuleScoped(T::class.java, null, false, Factory { component -> component.block(component) })
    }

    /** Binds the interface key T to whatever the key of its implementation I resolves to. */
    inline fun <reified T : Any, reified I : T> bind() {
        provide(T::class.java, Factory { component -> component.get(I::class.java) })
    }
}
