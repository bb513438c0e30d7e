package o;

import android.content.Context;

public final class ExecuteContinuation extends alignBy {
  public Object result;
  
  public int label;
  
  public ContextOperation operation;
  
  public Context context;
  
  public String text;
  
  public final ContextOperation owner;
  
  public ExecuteContinuation(ContextOperation owner, columnMeasurePolicy completion) {
    super(completion);
    this.owner = owner;
  }
  
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the top bit of label marks this continuation as resuming, so execute receives it
    // with null arguments and continues from its stored state.
    this.label |= Integer.MIN_VALUE;
    ContextOperation target = this.owner;
    Context context = (Context)null;
    return ContextOperation.execute(target, context, (String)null, (Boolean)null, this);
  }
}
