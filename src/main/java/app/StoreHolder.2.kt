package app

/**
 * Holds one Store, fixed at construction and never reassigned.
 */
class StoreHolder(val store: Store)
