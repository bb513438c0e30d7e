package app

/**
 * An entry of an [ItemAdapter]: its id (items with equal ids are the same entry) and its view type.
 */
internal interface Item {
    fun getId(): Any?

    fun getItemType(): Int
}
