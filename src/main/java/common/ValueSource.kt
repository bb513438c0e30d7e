/*
 * Extends ValueProvider and redeclares provideValue as abstract with return type T.
 */
package common

interface ValueSource<T> : ValueProvider<T> {
    override fun provideValue(): T
}
