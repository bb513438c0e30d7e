package app

/** Told which carousel card ([CarouselAdapter]) was tapped; tracked tells that the tap was already sent to analytics. */
interface OnCarouselItemClickListener {
    fun onItemClick(item: CarouselItem, position: Int, tracked: Boolean)
}
