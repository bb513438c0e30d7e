package common

/**
 * Told about a recommendations list: what is selected, whether its items take taps, and when
 * the user asks to see more.
 */
interface RecommendationActionListener {

    fun onSelectionChanged(p0: Collection<RecommendationItem>)

    fun setChildClickable(clicked: Boolean)

    fun onSeeMore(p0: String)
}
