package app

/** Told which row of a list was tapped, by its position (see [CustomizationAdapter]). */
interface ItemClickListener {
    fun onItemClick(position: Int)
}
