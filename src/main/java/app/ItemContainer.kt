package app

/** Marks a type that holds a list of items of type T (PagedResult). */
interface ItemContainer<T>
