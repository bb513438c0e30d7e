/*
 * Two immutable flags for a list load: from search, and end reached.
 */
package app

class ListLoadState(
    val isFromSearch: Boolean,
    val isAtEndOfList: Boolean
)
