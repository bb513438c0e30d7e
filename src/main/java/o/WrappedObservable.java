/*
 * An RxJava Observable adapter that hands each subscribing Observer straight to the wrapped
 * ObservableSource, adding no operators or scheduling of its own.
 */
package o;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class WrappedObservable<T> extends Observable<T> {
   final ObservableSource<T> source;

   public WrappedObservable(ObservableSource<T> source) {
      this.source = source;
   }

   @Override
   protected void subscribeActual(Observer<? super T> observer) {
      this.source.subscribe(observer);
   }
}
