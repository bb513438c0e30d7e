package o;

public final class WrappedObservable<T> extends performScroll3eAAhYA<T> {
   final performRawScrollMKHz9U<T> source;

   public WrappedObservable(performRawScrollMKHz9U<T> source) {
      this.source = source;
   }

   @Override
   protected void subscribeActual(ScrollingLogicdoFlingAnimation1<? super T> observer) {
      // Each observer is passed directly to the wrapped source.
      this.source.subscribe(observer);
   }
}
