/*
 * Holds the state of a suspended ContextTask.run call, with a label and saved locals, so it can be
 * resumed. invokeSuspend stores the result it was resumed with and re-enters run with this frame,
 * passing null for the other arguments.
 */
package app;

import android.content.Context;

import java.util.Set;

public final class RunContinuation extends ContinuationFrame {
   public int label;
   public String savedText;
   public Context savedContext;
   public ContextTask savedTask;
   public Object result;
   public final ContextTask task;

   public RunContinuation(ContextTask task, Resumable completion) {
      super(completion);
      this.task = task;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the frame as resumed before re-entering the suspending call
      this.label |= Integer.MIN_VALUE;
      return ContextTask.run(this.task, (Context)null, (String)null, (Set)null, (Resumable)this);
   }
}
