package o;

/**
 * Base of the path helper {@link DirectoryListingHelper}; holds no members of its own.
 */
class ContextualFlowRow {
}
