/*
 * Base for suspend lambdas that report a fixed arity and run on ContinuationBase. Without a
 * completion, toString renders the lambda through LambdaRenderer; otherwise it uses the inherited
 * text.
 */
package o

import kotlin.jvm.internal.Intrinsics

abstract class ConsumedInsetsModifier(override val arity: Int, completion: columnMeasurePolicy<Any?>?) :
    ContinuationBase(completion),
    ArityFunction<Any?>,
    SuspendFunctionMarker {

    override fun toString(): String {
        if (completion == null) {
            val s = LambdaRenderer.onTransact(this)
            Intrinsics.checkNotNullExpressionValue(s, "")
            return s
        } else {
            return super.toString()
        }
    }

    constructor(arity: Int) : this(arity, null)
}
