/*
 * Supplies the serializer for the OutTransition hierarchy as a zero-argument function object, so
 * callers get it by invoking this singleton. FadeOut is the only subtype registered.
 */
package com.raltetia.network.model

import o.NoArgFunction
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.KSerializer as calculateVisibleItemsAverageSize
import o.sealedClassSerializer

// Builds the sealed-class serializer covering every OutTransition subtype.
@Suppress("UNCHECKED_CAST")
internal object OutTransitionCachedSerializerDelegate : Lambda<calculateVisibleItemsAverageSize<Any>>(0), NoArgFunction<calculateVisibleItemsAverageSize<Any>> {
    /**
     * Each call runs sealedClassSerializer afresh. The unchecked cast widens the result to Any so
     * it fits the declared Lambda and NoArgFunction result type.
     */
    override fun invoke(): calculateVisibleItemsAverageSize<Any> = sealedClassSerializer(
        "com.raltetia.network.model.OutTransition",
        OutTransition::class,
        arrayOf(
            OutTransition.FadeOut::class
        ),
        arrayOf(
            OutTransition.FadeOut.serializer()
        ),
        emptyArray()
    ) as calculateVisibleItemsAverageSize<Any>
}
