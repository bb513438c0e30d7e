package common

/**
 * Edit and delete taps on a favorite order card, by the card's position in the list.
 */
interface FavoriteCardListener {
    fun onEditClick(position: Int)
    fun onDeleteClick(position: Int)
}
