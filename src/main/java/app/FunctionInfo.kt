package app

import kotlin.Function as ResultFunction

/**
 * A function declaration with its function modifiers.
 */
public interface FunctionInfo<out R> : CallableMember<R>, ResultFunction<R>
 {

    /**
     * Returns `true` if this is an `infix` function.
     */
    public abstract val isInfix: Boolean

    /**
     * Returns `true` if this is an `inline` function.
     */
    public abstract val isInline: Boolean

    /**
     * Returns `true` if this is an `operator` function.
     */
    public abstract val isOperator: Boolean

    /**
     * Returns `true` if this is an `external` function.
     */
    public abstract val isExternal: Boolean

    /**
     * Overrides isSuspend from CallableMember without a body, so implementations must still supply
     * it.
     */
    override val isSuspend: Boolean
}
