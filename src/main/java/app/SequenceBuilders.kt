/*
 * Turns a block that takes a yield scope and a resume handle into an iterable or an iterator.
 * buildIterator wires a YieldingIterator to a coroutine made from the block, passing the iterator
 * in twice.
 */
package app

open class SequenceBuilders {

    companion object {
        @JvmStatic
        fun <T> asIterable(block: TwoArgFunction<in YieldScope<in T>, in ResumeHandle<in Unit>, out Any>): ItemSequence<T> =
            object : ItemSequence<T> {
                // Each iterator() call gets a fresh iterator from SequenceFunctions, so the block
                // runs anew for every loop.
                override fun iterator(): Iterator<T> = SequenceFunctions.buildIterator(block)
            }

        @JvmStatic
        fun <T> buildIterator(impl: TwoArgFunction<in YieldScope<in T>, in ResumeHandle<in Unit>, out Any>): Iterator<T> =
            YieldingIterator<T>().let {
                it.setStep(
                    CoroutineFactory.create(impl, it, it),
                )
                it
            }
    }
}
