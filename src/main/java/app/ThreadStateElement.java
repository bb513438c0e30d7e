/*
 * Context element that sets per-thread state and later restores it. The S returned by
 * updateThreadContext has the same type that restoreThreadContext takes back as its old state.
 * DefaultImpls forwards plus and fold to Element's defaults.
 */
package app;

public interface ThreadStateElement<S> extends ExecutionContext.Element {
  S updateThreadContext(ExecutionContext context);

  void restoreThreadContext(ExecutionContext context, S oldState);

  public final static class DefaultImpls {
    public static <S> ExecutionContext plus(
        ThreadStateElement<S> element, ExecutionContext context) {
      return ExecutionContext.Element.DefaultImpls.plus(element, context);
    }

    public static <S, R> R fold(ThreadStateElement<S> element, final R initial,
        final FoldOperation<? super R, ? super ExecutionContext.Element, ? extends R> operation) {
      return ExecutionContext.Element.DefaultImpls.fold(element, initial, operation);
    }
  }
}
