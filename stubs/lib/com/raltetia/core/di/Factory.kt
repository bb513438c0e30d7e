// Stand-in for com.raltetia.core.di.Factory (Rokt SDK dependency injection, not served): builds one
// binding's value from the component that resolves it.
package com.raltetia.core.di

fun interface Factory<T> {
    fun create(component: Component): T
}
