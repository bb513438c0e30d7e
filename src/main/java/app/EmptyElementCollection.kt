package app

/**
 * Element collection whose iterator is [EmptyIterator] and whose lookup returns this object.
 */
private object EmptyElementCollection : ElementCollection
 {

    // Every index, including negative or out-of-range ones, returns this same object.
    override fun get(index: Int): EmptyElementCollection = this

    override fun iterator(): Iterator<CollectionElement> = EmptyIterator
}
