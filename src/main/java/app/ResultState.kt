/*
 * Holds a result with an optional cause handler, callback, extra value and error. dispatch hands a
 * cause to the HandlerTarget through source first, then handler, skipping whichever is null.
 */
package app

internal data class ResultState<R>(
  val result: R,
  val source: CauseHandler? = null,
  val handler: TriFunction<Throwable, R, TaskContext, VoidResult>? = null,
  val extra: Any? = null,
  val error: Throwable? = null
) {
  val hasError get() = error != null
  fun dispatch(target: HandlerTarget<*>, cause: Throwable) {
    source?.let { target.invokeHandler(it, cause) }
    handler?.let { target.invokeCallback(it, cause, result) }
  }

  override fun toString(): String =
    "setBottom0680j_4(asInterface=" + result + ", onTransact=" + source + ", INotificationSideChannel=" +
      handler + ", asBinder=" + extra + ", e1=" + error + ")"
}
