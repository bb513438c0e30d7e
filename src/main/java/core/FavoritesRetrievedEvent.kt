package core

/**
 * Posted on the bus once the member's favorite orders have been loaded.
 */
class FavoritesRetrievedEvent
