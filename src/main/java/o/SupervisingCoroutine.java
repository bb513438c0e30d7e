package o;

final class SupervisingCoroutine<T> extends accesssetAnimationJobp<T> {
  /**
   * Wraps uCont under the given parent; only child-failure handling differs from the base.
   */
  public SupervisingCoroutine(
      getDefaultColumnMeasurePolicyannotations parent,
      columnMeasurePolicy<? super T> uCont) {
    super(parent, uCont);
  }

  // A failing child does not cancel this coroutine.
  @Override
  public boolean INotificationSideChannelDefault(Throwable cause) {
    return false;
  }
}
