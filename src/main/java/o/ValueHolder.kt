/*
 * A Task that exposes a value of type T and a suspending compute returning T.
 */
package o

interface ValueHolder<T> : Task {
    
    val value : T

    suspend fun compute(): T
}
