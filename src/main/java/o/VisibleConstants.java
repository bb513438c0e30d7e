/*
 * Holds one eagerly created shared instance, typed as getVisibleannotations.
 */
package o;

public final class VisibleConstants {
    public static final getVisibleannotations instance = new ContextualFlowColumnOverflowCompanionexpandOrCollapseIndicator1collapseGetter11();
}
