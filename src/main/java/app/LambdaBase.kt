package app

import java.io.Serializable
import o.DerivedWidthModifiermeasure1
import o.FlowColumnOverflowCompanionexpandOrCollapseIndicator1seeMoreGetter1

/** Base for function objects with a fixed arity; toString renders the lambda. */
public abstract class LambdaBase<R>(
    override val arity: Int,
) : DerivedWidthModifiermeasure1<R>, Serializable {

    /**
     * Rendering is delegated, which replaces the default class-name-and-hash text.
     */
    override fun toString(): String =
        FlowColumnOverflowCompanionexpandOrCollapseIndicator1seeMoreGetter1.asBinder(this)
}
