/*
 * Pairs each left item with a window of right items. Every left value gets its own UnicastSubject,
 * which receives all right values whose lifetimes overlap it, and resultSelector turns the left
 * value and that window into one downstream item. CombineSubscriber serializes the signals of both
 * sources, and the lifetime signals of the per-item end sources, into one queue. A single drain
 * loop owns leftMap, rightMap and the index counters, so only one thread touches them at a time.
 * Disposing the CombineSubscriber disposes every subscription through one CompositeDisposable.
 */
package app;

import o.UpstreamObservable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subjects.UnicastSubject;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import o.NullChecks;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class GroupJoin<TLeft, TRight, TLeftEnd, TRightEnd, R> extends UpstreamObservable<TLeft, R> {
    final ObservableSource<? extends TRight> rightSource;
    final Function<? super TLeft, ? extends ObservableSource<TLeftEnd>> leftEnd;
    final Function<? super TRight, ? extends ObservableSource<TRightEnd>> rightEnd;
    final BiFunction<? super TLeft, ? super Observable<TRight>, ? extends R> resultSelector;

    public GroupJoin(ObservableSource<TLeft> source, ObservableSource<? extends TRight> rightSource, Function<? super TLeft, ? extends ObservableSource<TLeftEnd>> leftEnd, Function<? super TRight, ? extends ObservableSource<TRightEnd>> rightEnd, BiFunction<? super TLeft, ? super Observable<TRight>, ? extends R> resultSelector) {
        super(source);
        this.rightSource = rightSource;
        this.leftEnd = leftEnd;
        this.rightEnd = rightEnd;
        this.resultSelector = resultSelector;
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        CombineSubscriber combineSubscriber = new CombineSubscriber<>(observer, this.leftEnd, this.rightEnd, this.resultSelector);
        // Downstream receives the disposable before either source is subscribed, so it can dispose
        // while wiring is in progress. Both inner subscribers join disposables first so that
        // dispose reaches them.
        observer.onSubscribe(combineSubscriber);
        InnerSubscriber leftRightSubscriber = new InnerSubscriber(combineSubscriber, true);
        combineSubscriber.disposables.add(leftRightSubscriber);
        InnerSubscriber leftRightSubscriber2 = new InnerSubscriber(combineSubscriber, false);
        combineSubscriber.disposables.add(leftRightSubscriber2);
        // The left source is subscribed first, so a synchronous left source emits all its items
        // before the right source is subscribed.
        this.source.subscribe(leftRightSubscriber);
        this.rightSource.subscribe(leftRightSubscriber2);
    }

    /**
     * Its own AtomicInteger value counts drain requests: the caller that raises it from 0 runs the
     * drain loop, and other callers only add a missed pass.
     */
    static final class CombineSubscriber<TLeft, TRight, TLeftEnd, TRightEnd, R> extends AtomicInteger implements Disposable, JoinSupport {
        // Markers queued in front of each value to tell its kind.
        static final Integer LEFT_VALUE = 1;
        /**
         * drain compares markers by identity, so these exact constant objects must be the ones
         * offered with each value.
         */
        static final Integer RIGHT_VALUE = 2;
        static final Integer LEFT_CLOSE = 3;
        static final Integer RIGHT_CLOSE = 4;
        /**
         * Counts the main sources (left and right) not yet finished. It starts at 2, and drain
         * completes downstream only when it is 0 and the queue is empty.
         */
        final AtomicInteger active;
        final CompositeDisposable disposables;
        final Observer<? super R> downstream;
        /**
         * Collects errors from the main sources and the end sources. Once
         * ExceptionHelper.terminate runs, later additions are refused.
         */
        final AtomicReference<Throwable> errors;
        volatile boolean cancelled;
        int leftIndex;
        final Function<? super TLeft, ? extends ObservableSource<TLeftEnd>> leftEnd;
        /**
         * Open windows keyed by the left item's index. An entry lives from the left value's
         * arrival until its end source signals.
         */
        final Map<Integer, UnicastSubject<TRight>> leftMap;
        int rightIndex;
        final Function<? super TRight, ? extends ObservableSource<TRightEnd>> rightEnd;
        /**
         * Right values still alive, keyed by their index; they are replayed into each new window.
         */
        final Map<Integer, TRight> rightMap;
        final BiFunction<? super TLeft, ? super Observable<TRight>, ? extends R> resultSelector;
        /**
         * Holds marker-then-value pairs, so drain polls twice per entry.
         */
        final SpscLinkedArrayQueue<Object> queue;

        CombineSubscriber(Observer<? super R> downstream, Function<? super TLeft, ? extends ObservableSource<TLeftEnd>> leftEnd, Function<? super TRight, ? extends ObservableSource<TRightEnd>> rightEnd, BiFunction<? super TLeft, ? super Observable<TRight>, ? extends R> resultSelector) {
            this.downstream = downstream;
            this.disposables = new CompositeDisposable();
            this.queue = new SpscLinkedArrayQueue<>(Observable.bufferSize());
            this.leftMap = new LinkedHashMap<>();
            this.rightMap = new LinkedHashMap<>();
            this.errors = new AtomicReference<>();
            this.leftEnd = leftEnd;
            this.rightEnd = rightEnd;
            this.resultSelector = resultSelector;
            this.active = new AtomicInteger(2);
        }

        @Override
        public void dispose() {
            if (this.cancelled) {
                return;
            }
            this.cancelled = true;
            cancelSources();
            if (getAndIncrement() == 0) {
                this.queue.clear();
            }
        }

        @Override
        public boolean isDisposed() {
            return this.cancelled;
        }

        void cancelSources() {
            this.disposables.dispose();
        }

        /**
         * Terminates errors so that nothing more can be added, then sends the same Throwable to
         * every open window and then to downstream.
         */
        void errorAll(Observer<?> observer) {
            Throwable error = ExceptionHelper.terminate(this.errors);
            Iterator<UnicastSubject<TRight>> it = this.leftMap.values().iterator();
            while (it.hasNext()) {
                it.next().onError(error);
            }
            this.leftMap.clear();
            this.rightMap.clear();
            observer.onError(error);
        }

        /**
         * Handles exceptions thrown by user functions: fatal errors are rethrown, and any other
         * error is added to errors before the shared shutdown in errorAll.
         */
        void fail(Throwable th, Observer<?> observer, SpscLinkedArrayQueue<?> queue) {
            Exceptions.throwIfFatal(th);
            ExceptionHelper.addThrowable(this.errors, th);
            queue.clear();
            cancelSources();
            errorAll(observer);
        }

        /**
         * Each pass handles one queued entry. When the queue is empty, addAndGet(-missed) reaching
         * 0 ends the loop. A non-zero result means more drain calls arrived, so the loop runs
         * again.
         */
        void drain() {
            if (getAndIncrement() != 0) {
                return;
            }
            SpscLinkedArrayQueue<Object> queue = this.queue;
            Observer<? super R> observer = this.downstream;
            int missed = 1;
            while (!this.cancelled) {
                // Errors are checked before each entry, so no value is delivered after any source
                // or end source has failed.
                if (this.errors.get() != null) {
                    queue.clear();
                    cancelSources();
                    errorAll(observer);
                    return;
                }
                // done is read before polling. If a source offered its last value and then
                // completed in between, a later read could complete the stream with that value
                // still queued.
                boolean done = this.active.get() == 0;
                Integer mode = (Integer) queue.poll();
                boolean empty = mode == null;
                if (done && empty) {
                    // All sources have finished and nothing is queued: each open window completes
                    // before downstream does.
                    Iterator<UnicastSubject<TRight>> it = this.leftMap.values().iterator();
                    while (it.hasNext()) {
                        it.next().onComplete();
                    }
                    this.leftMap.clear();
                    this.rightMap.clear();
                    this.disposables.dispose();
                    observer.onComplete();
                    return;
                }
                if (empty) {
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                } else {
                    // The second poll fetches the value paired with the marker.
                    Object value = queue.poll();
                    if (mode == LEFT_VALUE) {
                        // Example: right R0 arrived first, so rightMap is {0: R0}. Left L0 then
                        // gets window id 0, downstream receives resultSelector(L0, window), and R0
                        // is replayed into the window. A later R1 reaches this window through the
                        // RIGHT_VALUE branch until L0's end source signals.
                        UnicastSubject<TRight> subject = UnicastSubject.create();
                        int leftId = this.leftIndex;
                        this.leftIndex = leftId + 1;
                        this.leftMap.put(Integer.valueOf(leftId), subject);
                        ObservableSource leftEndSource;
                        try {
                            leftEndSource = (ObservableSource) NullChecks.requireNonNull(this.leftEnd.apply((TLeft) value), "The leftEnd returned a null ObservableSource");
                        } catch (Throwable th) {
                            fail(th, observer, queue);
                            return;
                        }
                        // The end observer carries leftId so that the matching close can find this
                        // window.
                        LeftRightObserver leftRightObserver = new LeftRightObserver(this, true, leftId);
                        this.disposables.add(leftRightObserver);
                        leftEndSource.subscribe(leftRightObserver);
                        // Subscribing the end source can record an error synchronously through
                        // observerError, before the result is emitted.
                        if (this.errors.get() != null) {
                            queue.clear();
                            cancelSources();
                            errorAll(observer);
                            return;
                        }
                        Object result;
                        try {
                            result = NullChecks.requireNonNull(this.resultSelector.apply((TLeft) value, subject), "The resultSelector returned a null value");
                        } catch (Throwable th2) {
                            fail(th2, observer, queue);
                            return;
                        }
                        // The result reaches downstream before the right values are replayed; the
                        // UnicastSubject buffers them until its single observer subscribes.
                        observer.onNext((R) result);
                        Iterator<TRight> it2 = this.rightMap.values().iterator();
                        while (it2.hasNext()) {
                            subject.onNext(it2.next());
                        }
                    } else if (mode == RIGHT_VALUE) {
                        // A right value stays in rightMap until its end source signals, so windows
                        // opened later also receive it.
                        int rightId = this.rightIndex;
                        this.rightIndex = rightId + 1;
                        this.rightMap.put(Integer.valueOf(rightId), (TRight) value);
                        ObservableSource rightEndSource;
                        try {
                            rightEndSource = (ObservableSource) NullChecks.requireNonNull(this.rightEnd.apply((TRight) value), "The rightEnd returned a null ObservableSource");
                        } catch (Throwable th3) {
                            fail(th3, observer, queue);
                            return;
                        }
                        LeftRightObserver leftRightObserver2 = new LeftRightObserver(this, false, rightId);
                        this.disposables.add(leftRightObserver2);
                        rightEndSource.subscribe(leftRightObserver2);
                        if (this.errors.get() != null) {
                            queue.clear();
                            cancelSources();
                            errorAll(observer);
                            return;
                        }
                        // Every open window receives the right value, in window-opening order
                        // because leftMap is a LinkedHashMap.
                        Iterator<UnicastSubject<TRight>> it3 = this.leftMap.values().iterator();
                        while (it3.hasNext()) {
                            it3.next().onNext((TRight) value);
                        }
                    } else if (mode == LEFT_CLOSE) {
                        LeftRightObserver leftRightObserver3 = (LeftRightObserver) value;
                        // remove returns null when no window has this index; in that case only the
                        // end subscription is released.
                        UnicastSubject<TRight> remove = this.leftMap.remove(Integer.valueOf(leftRightObserver3.index));
                        this.disposables.remove(leftRightObserver3);
                        if (remove != null) {
                            remove.onComplete();
                        }
                    } else if (mode == RIGHT_CLOSE) {
                        LeftRightObserver leftRightObserver4 = (LeftRightObserver) value;
                        // Removing the value stops replay into windows opened later; windows that
                        // already received it keep it.
                        this.rightMap.remove(Integer.valueOf(leftRightObserver4.index));
                        this.disposables.remove(leftRightObserver4);
                    }
                }
            }
            // Reached only after cancellation; the queued entries are dropped so they are not
            // retained.
            queue.clear();
        }

        @Override
        public void innerError(Throwable th) {
            // addThrowable fails once errors is terminated, so such a late error goes to the
            // global RxJavaPlugins handler instead.
            if (!ExceptionHelper.addThrowable(this.errors, th)) {
                RxJavaPlugins.onError(th);
                return;
            }
            // The failed source counts as finished, and drain then sees the stored error first and
            // errors out.
            this.active.decrementAndGet();
            drain();
        }

        @Override
        public void innerComplete(InnerSubscriber innerSubscriber) {
            // The finished source leaves the composite so its disposable is not kept; drain
            // decides completion from active and the queue.
            this.disposables.delete(innerSubscriber);
            this.active.decrementAndGet();
            drain();
        }

        @Override
        public void innerValue(boolean isLeft, Object value) {
            // The queue is single-producer, but both sources and all end observers may offer from
            // their own threads. The lock makes each marker-value pair one atomic offer.
            synchronized (this) {
                Integer mode = isLeft ? LEFT_VALUE : RIGHT_VALUE;
                this.queue.offer(mode, value);
            }
            drain();
        }

        @Override
        public void observerClose(boolean isLeft, LeftRightObserver leftRightObserver) {
            synchronized (this) {
                Integer mode = isLeft ? LEFT_CLOSE : RIGHT_CLOSE;
                this.queue.offer(mode, leftRightObserver);
            }
            drain();
        }

        @Override
        public void observerError(Throwable th) {
            // Unlike innerError, this does not lower active, because end sources are not counted
            // there.
            if (ExceptionHelper.addThrowable(this.errors, th)) {
                drain();
                return;
            }
            RxJavaPlugins.onError(th);
        }
    }

    /**
     * Watches one item's end source; its first onNext or onComplete closes that item's window or
     * right-value entry.
     */
    static final class LeftRightObserver extends AtomicReference<Disposable> implements Observer<Object>, Disposable {
        final int index;
        final JoinSupport parent;
        final boolean isLeft;

        LeftRightObserver(JoinSupport parent, boolean isLeft, int index) {
            this.parent = parent;
            this.isLeft = isLeft;
            this.index = index;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose((AtomicReference<Disposable>) this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            DisposableHelper.setOnce(this, disposable);
        }

        @Override
        public void onNext(Object obj) {
            // dispose returns true only for the call that actually disposed, so repeated items
            // signal a single close and the end source is cancelled after its first item.
            if (DisposableHelper.dispose((AtomicReference<Disposable>) this)) {
                this.parent.observerClose(this.isLeft, this);
            }
        }

        @Override
        public void onError(Throwable th) {
            this.parent.observerError(th);
        }

        @Override
        public void onComplete() {
            this.parent.observerClose(this.isLeft, this);
        }
    }

    /**
     * Forwards one main source's signals to the parent, tagged by isLeft.
     */
    static final class InnerSubscriber extends AtomicReference<Disposable> implements Observer<Object>, Disposable {
        final JoinSupport parent;
        final boolean isLeft;

        InnerSubscriber(JoinSupport parent, boolean isLeft) {
            this.parent = parent;
            this.isLeft = isLeft;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose((AtomicReference<Disposable>) this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            DisposableHelper.setOnce(this, disposable);
        }

        @Override
        public void onNext(Object obj) {
            this.parent.innerValue(this.isLeft, obj);
        }

        @Override
        public void onError(Throwable th) {
            this.parent.innerError(th);
        }

        @Override
        public void onComplete() {
            this.parent.innerComplete(this);
        }
    }

    /**
     * Callbacks from both subscriber kinds to the coordinator. Each one ends in a drain call,
     * except an error that is routed to RxJavaPlugins.
     */
    interface JoinSupport {
        void innerValue(boolean isLeft, Object value);

        void innerError(Throwable th);

        void innerComplete(InnerSubscriber innerSubscriber);

        void observerError(Throwable th);

        void observerClose(boolean isLeft, LeftRightObserver leftRightObserver);
    }
}
