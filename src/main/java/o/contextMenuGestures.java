/*
 * Holds the suspended state of a BotDefenceInstance call. Resuming stores the result and re-enters
 * the delegate's INotificationSideChannel with this continuation.
 */
package o;

import java.security.NoSuchAlgorithmException;

import org.json.JSONException;

public final class contextMenuGestures extends alignBy {
  public int label;

  public Object input;

  public final BotDefenceInstance delegate;

  @Override
  public final Object invokeSuspend(Object result) throws InterruptedException, NoSuchAlgorithmException, JSONException {
    this.input = result;
    // Marks the continuation as resumed before re-entering the suspend function.
    this.label |= Integer.MIN_VALUE;
    // Passes null for the first three arguments. The delegate gets this object, which carries
    // label and input.
    return this.delegate.INotificationSideChannel(null, null, null, this);
  }

  public contextMenuGestures(BotDefenceInstance extMapOrFactory,
      columnMeasurePolicy columnMeasurePolicy) {
    super(columnMeasurePolicy);
    this.delegate = extMapOrFactory;
  }
}
