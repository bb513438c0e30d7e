package o

/**
 * A class that can provide a [ListReader] for a list of items.
 */
abstract class ListSource<Target>(
    final override val prefetch: FieldBinding<Target, FieldValue>,
    private val start: Int,
    private val span: Int,
    private val keys: List<Int>
) : ListSourceSpec<Target> {
    /**
     * Returns a reader over the range given by start and span.
     *
     * @return a [ListReader] for this source.
     */
    override fun reader(): ListReader<Target> {
        // One accessor is fetched per reader and shared by every item read.
        val source = prefetch.accessor()

        // Each item's value is read with the non-null getter. The start, span and keys are passed
        // through unchanged.
        return RangeListReader({ originalArticle -> source.getterNotNull(originalArticle) }, start, span, keys)
    }

    /**
     * Returns the layout of this source: a single group holding one range segment.
     */
    override fun layout(): ListLayout<Target> {
        // The layout mirrors reader(): one range segment over the same start and span, in a single
        // group, with an empty second list.
        val segments = listOf(RangeSegment(start, span, prefetch.accessor(), prefetch.options()))
        val groups = listOf(SegmentGroup(segments))

        return ListLayout(
            groups,
            emptyList()
        )
    }
}
