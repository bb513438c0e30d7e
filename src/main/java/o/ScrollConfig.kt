/*
 * Copies a throwable as a new instance of the same class that carries the original as its cause,
 * chosen by reflection over its public constructors. wrap first lets CopyableThrowable copy
 * itself, then looks for a per-class factory in a weak map guarded by a read-write lock. On a miss
 * it checks for extra instance fields and otherwise asks wrapperFor for a factory from the
 * constructors. Either the factory or a lambda that returns null is cached, so each class is
 * inspected once.
 */
@file:JvmName("ScrollConfig")

package o

import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.util.Comparator
import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

private val lock = ReentrantReadWriteLock()
/**
 * Falls back to -1 while subclasses fall back to 0, so if reflection fails for both the counts
 * differ and nothing is copied.
 */
private val throwableFieldCount = countMethodSignatureFields(Throwable::class.java, -1)
private val cache = WeakHashMap<Class<out Throwable>, (Throwable) -> Throwable?>()

fun <E : Throwable> wrap(e: E, other: Throwable): E? {

    // This type makes its own copy through createCopy, and any exception there gives null.
    if (e is kotlinx.coroutines.CopyableThrowable<*>) {
        return runCatching { e.createCopy() as E? }.getOrNull()
    }

    val cached = lock.read { cache[e::class.java] }
    if (cached != null) {
        return cached(e) as E?
    }

    // Classes with extra instance fields are not copied; remember that
    if (throwableFieldCount != countMethodSignatureFields(e::class.java, 0)) {
        // Caching a lambda that returns null makes later calls for this class return null from the
        // cache without counting fields again.
        lock.write {
            cache[e::class.java] = { _: Throwable -> null }
        }
        return null
    }

    // Constructors are tried from most to fewest parameters; with (String, Throwable), (String)
    // and () present, the first one wrapperFor accepts, here the two-argument one, wins.
    val factory = e::class
        .java
        .constructors
        .sortedWith(Comparator<Constructor<*>> { ctor1, ctor2 ->
            ctor2.parameterTypes.size.compareTo(ctor1.parameterTypes.size)
        })
        .firstNotNullOfOrNull(::wrapperFor)

    lock.write {
        // A class with no usable constructor is cached as well, so later calls return null at
        // once.
        cache[e::class.java] = factory ?: { _: Throwable -> null }
    }

    // The result can still be null when the chosen constructor throws for this particular
    // instance.
    return factory?.invoke(e) as E?
}

/**
 * Accepts only the shapes (), (Throwable), (String) and (String, Throwable), matched by exact
 * class equality, so a parameter declared as Exception or CharSequence is rejected.
 */
private fun wrapperFor(constructor: Constructor<*>): ((Throwable) -> Throwable?)? {
    val parameterTypes = constructor.parameterTypes
    @Suppress("RemoveRedundantQualifierName")
    val factory: ((Throwable) -> Throwable?)? = when (parameterTypes.size) {
        // If the new instance already has a cause, initCause throws and runCatching turns that
        // into null.
        0 -> { e: Throwable ->
            kotlin.runCatching {
                (constructor.newInstance() as Throwable).also { instance ->
                    instance.initCause(e)
                }
            }.getOrNull()
        }

        1 -> when {
            parameterTypes[0] == Throwable::class.java -> { e: Throwable ->
                kotlin.runCatching {
                    (constructor.newInstance(e) as Throwable)
                }.getOrNull()
            }
            parameterTypes[0] == String::class.java -> { e: Throwable ->
                kotlin.runCatching {
                    (constructor.newInstance(e.message) as Throwable).also { instance ->
                        instance.initCause(e)
                    }
                }.getOrNull()
            }
            else -> null
        }

        2 -> if (parameterTypes[0] == String::class.java && parameterTypes[1] == Throwable::class.java) {
                { e: Throwable ->
                    kotlin.runCatching {
                        (constructor.newInstance(e.message, e) as Throwable)
                    }.getOrNull()
                }
            } else {
                null
            }

        else -> null
    }
    return factory
}

/**
 * Any reflection failure while counting returns the default instead of propagating.
 */
private fun countMethodSignatureFields(clazz: Class<*>, default: Int): Int {
    return runCatching {
        countInstanceFields(clazz)
    }.getOrElse { default }
}

// Counts the non-static fields of the class and all its superclasses
private fun countInstanceFields(clazz: Class<*>, count: Int = 0): Int {
    // The walk reaches Object and includes Throwable's own fields, so a subclass adding one field
    // counts one more than throwableFieldCount.
    var klass: Class<*>? = clazz
    var fieldCount = count
    do {
        fieldCount += klass!!
            .declaredFields
            .count { field -> !Modifier.isStatic(field.modifiers) }
        klass = klass.superclass
    } while (klass != null)

    return fieldCount
}
