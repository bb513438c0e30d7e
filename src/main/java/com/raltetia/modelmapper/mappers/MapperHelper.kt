package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.StatelessStylingBlock
import o.getComposeInsets
import o.setHorizontal

/**
 * Default is always mapped; pressed is mapped only when non-null, otherwise left null.
 */
fun <T, R> BasicStateStylingBlock<T>.toBasicStateStylingBlock(mapper: (T) -> R): BasicStateStylingBlock<R> {
    return BasicStateStylingBlock(
        mapper(`default`),
        pressed?.let { mapper(it) }
    )
}

/**
 * Only each element's default style is carried over; a null receiver returns null.
 */
fun <E> getComposeInsets<StatelessStylingBlock<E>>?.toBasicStateStylingBlock(): getComposeInsets<BasicStateStylingBlock<E>>? {
    return this?.map { BasicStateStylingBlock<E>(it.`default`) }?.let { setHorizontal.INotificationSideChannel(it) }
}
