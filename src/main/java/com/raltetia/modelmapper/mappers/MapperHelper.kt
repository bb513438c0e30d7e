/*
 * Converts styling blocks from one value type to another. One function runs a caller's mapper over
 * a block's default and pressed values, and a list function builds a block from each stateless
 * block's default.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.StatelessStylingBlock
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

fun <T, R> BasicStateStylingBlock<T>.toBasicStateStylingBlock(mapper: (T) -> R): BasicStateStylingBlock<R> {
    return BasicStateStylingBlock(
        mapper(`default`),
        pressed?.let { mapper(it) }
    )
}

/**
 * Same as the extension above, for callers that pass the block as the first argument.
 */
@JvmName("toBasicStateStylingBlockOf")
fun <T, R> toBasicStateStylingBlock(block: BasicStateStylingBlock<T>, mapper: (T) -> R): BasicStateStylingBlock<R> =
    block.toBasicStateStylingBlock(mapper)

fun <E> ImmutableList<StatelessStylingBlock<E>>?.toBasicStateStylingBlock(): ImmutableList<BasicStateStylingBlock<E>>? {
    // A null list gives null and an empty list gives an empty list, and each new block is built
    // from the default alone.
    return this?.map { BasicStateStylingBlock<E>(it.`default`) }?.toImmutableList()
}
