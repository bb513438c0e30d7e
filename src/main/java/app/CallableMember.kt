package app

import o.TypeInfo
import kotlin.reflect.KAnnotatedElement as AnnotatedElement
import kotlin.reflect.KParameter as CallableParameter
import kotlin.reflect.KTypeParameter as TypeParameterInfo
import kotlin.reflect.KVisibility as VisibilityInfo

/**
 * A callable declaration with its name, parameters, return and type parameters, visibility and modifiers.
 */
public interface CallableMember<out R> : AnnotatedElement
{

    /**
     * The name of this callable.
     */
    public val name: String

    /**
     * The parameters of this callable.
     */
    public val parameters: List<CallableParameter>

    /**
     * The type of values returned by this callable.
     */
    public val returnType: TypeInfo

    /**
     * The type parameters of this callable.
     */
    public val typeParameters: List<TypeParameterInfo>

    /**
     * The visibility of this callable, or `null` if it has none.
     */
    public val visibility: VisibilityInfo?

    /**
     * Returns `true` if this callable is final.
     */
    public val isFinal: Boolean

    /**
     * Returns `true` if this callable is open.
     */
    public val isOpen: Boolean

    /**
     * Returns `true` if this callable is abstract.
     */
    public val isAbstract: Boolean

    /**
     * Returns `true` if this callable is a suspend function.
     */
    public val isSuspend: Boolean

    /**
     * Calls this callable with the specified [args] and returns its result.
     */
    public abstract fun call(vararg args: Any?): R

    /**
     * Calls this callable with the arguments from the specified [args] map, keyed by parameter,
     * and returns its result.
     */
    public abstract fun callBy(args: Map<CallableParameter, Any?>): R
}
