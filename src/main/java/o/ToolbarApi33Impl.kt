package o

interface ToolbarApi33Impl {
    /**
     * Receives the tapped product only; its list position is not passed.
     */
    fun onItemClick(item: MenuProduct)
}
