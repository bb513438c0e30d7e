/*
 * A coroutine with a Unit result whose notify passes every throwable, with this coroutine's
 * context, to CoroutineExceptionHandling and returns true.
 */
package o;

import kotlin.Unit;

class LaunchedCoroutine extends BaseCoroutine<Unit> {

  public LaunchedCoroutine(getDefaultColumnMeasurePolicyannotations parent, boolean active) {
    super(parent, true, active);
  }

  @Override
  protected boolean notify(Throwable message) {
    CoroutineExceptionHandling.handleException(getContext(), message);
    return true;
  }
}
