package app

import java.io.Serializable
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/** Base for function objects with a fixed arity; toString renders the lambda. */
public abstract class LambdaBase<R>(
    override val arity: Int,
) : FunctionBase<R>, Serializable {

    /**
     * Rendering is delegated, which replaces the default class-name-and-hash text.
     */
    override fun toString(): String =
        Reflection.renderLambdaToString(this)
}
