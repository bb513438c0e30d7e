/*
 * A ScopeNode, built with its parent and false, that turns the given block into a continuation
 * when constructed but starts it, together with this node, only when write() runs.
 */
package o;

final class ContinuationNode extends ScopeNode {
   private final columnMeasurePolicy<Value> continuation;

   public ContinuationNode(getDefaultColumnMeasurePolicyannotations parent, OverflowScopeImpl<? super Scope, ? super columnMeasurePolicy<? super Value>, ? extends Object> block) {
      super(parent, false);
      this.continuation = OverflowHelper.createContinuation(block, this, this);
   }

   @Override
   protected void write() {
      ContinuationRunner.start(this.continuation, this);
   }
}
