/*
 * Wraps an Observer so that calls arriving from several threads reach it one at a time, and
 * delivery stops after a terminal event. The first caller takes the emitting flag and delivers
 * directly. Callers that arrive meanwhile append their events to queue under the object's lock,
 * and the emitting thread drains that queue after each direct onNext. An error either waits behind
 * buffered values or, without delayError, is placed ahead of them.
 */
package app;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.plugins.RxJavaPlugins;

public final class SerializedSubscriber<T> implements Observer<T>, Disposable {
  /**
   * True while one thread owns delivery to downstream; it is read and written only under the lock.
   */
  boolean emitting;
  
  final boolean delayError;
  
  /**
   * Holds events, as NotificationLite values, that arrived while another thread was emitting; it
   * is null when nothing is pending.
   */
  AppendOnlyLinkedArrayList<Object> queue;
  
  /**
   * Volatile so the unlocked fast-path checks see termination; it is set only under the lock.
   */
  volatile boolean terminated;
  
  Disposable upstream;
  
  final Observer<? super T> downstream;
  
  public SerializedSubscriber(Observer<? super T> downstream) {
    this(downstream, false);
  }
  
  public SerializedSubscriber(Observer<? super T> downstream, boolean delayError) {
    this.downstream = downstream;
    this.delayError = delayError;
  }
  
  @Override
  public void onSubscribe(Disposable disposable) {
    // validate rejects a second subscription. Downstream then receives this wrapper, not upstream,
    // so its dispose calls pass through here.
    if (DisposableHelper.validate(this.upstream, disposable)) {
      this.upstream = disposable;
      this.downstream.onSubscribe(this);
    } 
  }
  
  @Override
  public void dispose() {
    // Requires onSubscribe to have run first, because upstream is null before that.
    this.upstream.dispose();
  }
  
  @Override
  public boolean isDisposed() {
    return this.upstream.isDisposed();
  }
  
  @Override
  public void onNext(T value) {
    if (this.terminated)
      return; 
    // A null value cancels upstream and becomes an error that goes through the normal onError
    // path.
    if (value == null) {
      this.upstream.dispose();
      onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
      return;
    } 
    synchronized (this) {
      if (this.terminated)
        return; 
      // Another thread is emitting, so the value is queued for that thread to deliver; a new
      // buffer starts with 4 slots.
      if (this.emitting) {
        AppendOnlyLinkedArrayList<Object> buffer = this.queue;
        if (buffer == null) {
          buffer = new AppendOnlyLinkedArrayList<Object>(4);
          this.queue = buffer;
        } 
        buffer.add(NotificationLite.next(value));
        return;
      } 
      this.emitting = true;
    } 
    // Delivered outside the lock so downstream code does not run while holding it; drainLoop then
    // flushes anything queued in the meantime.
    this.downstream.onNext(value);
    drainLoop();
  }
  
  @Override
  public void onError(Throwable error) {
    // A second terminal event is not dropped silently; it goes to the global RxJavaPlugins
    // handler.
    if (this.terminated) {
      RxJavaPlugins.onError(error);
      return;
    } 
    boolean reportToHandler;
    synchronized (this) {
      if (this.terminated) {
        reportToHandler = true;
      } else if (this.emitting) {
        this.terminated = true;
        AppendOnlyLinkedArrayList<Object> buffer = this.queue;
        if (buffer == null) {
          buffer = new AppendOnlyLinkedArrayList<Object>(4);
          this.queue = buffer;
        } 
        Object notification = NotificationLite.error(error);
        if (this.delayError) {
          buffer.add(notification);
        } else {
          // Without delayError the error overwrites the first buffered slot, so the drain reaches
          // it before any remaining values and stops there.
          buffer.setFirst(notification);
        } 
        return;
      } else {
        // emitting is not reset after this, so no drain or later event can reach downstream.
        this.terminated = true;
        this.emitting = true;
        reportToHandler = false;
      } 
    } 
    if (reportToHandler) {
      RxJavaPlugins.onError(error);
      return;
    } 
    this.downstream.onError(error);
  }
  
  @Override
  public void onComplete() {
    if (this.terminated)
      return; 
    synchronized (this) {
      if (this.terminated)
        return; 
      // Pending values must be delivered first, so completion is queued behind them.
      if (this.emitting) {
        AppendOnlyLinkedArrayList<Object> buffer = this.queue;
        if (buffer == null) {
          buffer = new AppendOnlyLinkedArrayList<Object>(4);
          this.queue = buffer;
        } 
        buffer.add(NotificationLite.complete());
        return;
      } 
      // Both flags stay set from here on, which blocks any later delivery.
      this.terminated = true;
      this.emitting = true;
    } 
    this.downstream.onComplete();
  }
  
  // Delivers queued events until the buffer stays empty or a terminal event was emitted.
  void drainLoop() {
    AppendOnlyLinkedArrayList<Object> buffer;
    do {
      synchronized (this) {
        buffer = this.queue;
        if (buffer == null) {
          this.emitting = false;
          return;
        } 
        // The whole batch is detached under the lock and delivered outside it. accept returns true
        // on a terminal notification, which ends the loop with emitting still true.
        this.queue = null;
      } 
    } while (!buffer.accept(this.downstream));
  }
}
