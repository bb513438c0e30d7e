package app

import kotlin.reflect.KAnnotatedElement as AnnotatedElement
import kotlin.reflect.KClassifier as TypeClassifier
import kotlin.reflect.KDeclarationContainer as MemberContainer

/**
 * Describes a class whose instances are of type [V].
 */
public interface ClassInfo<V> : MemberContainer, AnnotatedElement, TypeClassifier
{

    /**
     * Returns `true` if [value] is accepted as an instance of this class.
     */
    public fun accepts(value: Any?): Boolean

    /**
     * The short name of this class.
     */
    public abstract val shortName: String

    /**
     * The full name of this class.
     */
    public abstract val fullName: String

    // Redeclared here so the hash contract belongs to this interface: equal instances must return
    // equal hashes.
    override fun hashCode(): Int
}
