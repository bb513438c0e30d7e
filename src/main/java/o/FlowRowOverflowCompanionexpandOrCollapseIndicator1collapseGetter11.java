package o;

/**
 * The collapse getter that a DefaultDebugIndicationDefaultDebugIndicationInstanceonAttach11 hands
 * out; callers only pass it along.
 */
public interface FlowRowOverflowCompanionexpandOrCollapseIndicator1collapseGetter11 {
}
