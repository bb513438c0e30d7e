package app;

/**
 * A view that can be shown expanded or collapsed; ExpandedStateHelper keeps its state.
 */
public interface ExpandableComponent {
}
