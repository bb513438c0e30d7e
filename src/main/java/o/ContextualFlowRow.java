package o;

/**
 * Base of the path helper {@link contextualColumnMeasureHelper}; holds no members of its own.
 */
class ContextualFlowRow {
}
