/*
 * Joins two observable streams. Each left or right value stays open until a close for it arrives
 * from the LeftRightObserver subscribed to the observable its end function built. While open,
 * every new value from the other side is paired with it through the result selector. Side
 * callbacks push marker/payload pairs into one shared queue under a lock, and a single serialized
 * drain loop consumes them and updates the two maps of open values. Errors collect in one holder
 * and end the stream. Completion comes once both sides have finished and the queue is empty.
 */
package o;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class JoinObservable<TLeft, TRight, TLeftEnd, TRightEnd, R>
    extends AbstractObservable<TLeft, R> {

        /**
         * Second input; the first is the inherited source, which is subscribed as the left side.
         */
        final ObservableSource<? extends TRight> rightSource;
        /**
         * Maps each left value to the observable whose LeftRightObserver later signals that the
         * value stops pairing.
         */
        final Function<? super TLeft, ? extends ObservableSource<TLeftEnd>> leftEnd;

        final Function<? super TRight, ? extends ObservableSource<TRightEnd>> rightEnd;

        /**
         * Combines one left and one right value into an output; a null or thrown result fails the
         * whole join.
         */
        final BiFunction<? super TLeft, ? super TRight, ? extends R> resultSelector;


    public JoinObservable(ObservableSource<TLeft> left,
                          ObservableSource<? extends TRight> right, Function< ? super TLeft, ? extends ObservableSource<TLeftEnd>> leftEnd,
                          Function<? super TRight, ? extends ObservableSource< TRightEnd>>
                                  rightEnd,
                          BiFunction<? super TLeft, ? super TRight, ? extends R> resultSelector)
    {
        super(left);
        this.rightSource = right;
        this.leftEnd = leftEnd;
        this.rightEnd = rightEnd;
        this.resultSelector = resultSelector;
    }

    @Override
    protected void subscribeActual(Observer< ? super R> observer) {
        // onSubscribe is called before either side is subscribed, so downstream can dispose even
        // if a source emits synchronously.
        final JoinObservable.JoinSubscription<TLeft, TRight, TLeftEnd, TRightEnd, R> parent = new JoinObservable.JoinSubscription<TLeft, TRight, TLeftEnd, TRightEnd, R>(observer, leftEnd,
                rightEnd, resultSelector);
        observer.onSubscribe(parent);
        JoinSupport.SideSubscriber leftSubscription = new JoinSupport.SideSubscriber(parent, true);
        // Both side subscribers go into the composite, so disposing the parent also cancels both
        // inputs.
        parent.disposables.add(leftSubscription);

        JoinSupport.SideSubscriber rightSubscription = new JoinSupport.SideSubscriber(parent, false);

        parent.disposables.add(rightSubscription);
        // Left is subscribed before right; values from either side can arrive during these calls
        // and are queued and drained at once.
        this.source.subscribe(leftSubscription);
        this.rightSource.subscribe(rightSubscription);
    }

    /**
     * Extends AtomicInteger as the drain work counter: only the caller that raises it from 0 runs
     * the loop, and later callers just increment it so the running loop goes round again.
     */
    static final class JoinSubscription<TLeft, TRight, TLeftEnd, TRightEnd, R> extends AtomicInteger implements Disposable,
            JoinSupport.JoinListener {

        /**
         * Collects errors; ExceptionHelper.terminate swaps in a terminal marker, after which
         * addThrowable fails and new errors go to RxJavaPlugins.
         */
        final AtomicReference<Throwable> errors;
        /**
         * Holds pairs, a side marker followed by its payload, so drain always polls two entries
         * per item.
         */
        final ValueQueue<Object> queue;
        /**
         * Open left values keyed by arrival index; LinkedHashMap makes pairing order follow
         * arrival order.
         */
        final Map<Integer, TLeft> leftMap;
        final Map<Integer, TRight> rightMap;
        final Observer<? super R> downstream;
        volatile boolean cancelled;

        // Queue markers telling which side a queued item came from
        static final Integer LEFT_VALUE = 1;
        /**
         * drain compares markers with ==, which works because offers always pass these same
         * Integer instances.
         */
        static final Integer RIGHT_VALUE = 2;
        static final Integer LEFT_CLOSE = 3;
        static final Integer RIGHT_CLOSE = 4;

        /**
         * Sides still active, starting at 2; each onSideError or onSideCancelled call lowers it,
         * and drain completes downstream when it is 0 and the queue is empty.
         */
        final AtomicInteger remaining;

        /**
         * Holds both side subscribers plus one LeftRightObserver per open value, so a single
         * dispose stops every input.
         */
        final CompositeDisposable disposables;


        final Function<? super TLeft, ? extends ObservableSource<TLeftEnd>> leftEnd;

        final Function<? super TRight, ? extends ObservableSource<TRightEnd>> rightEnd;

        final BiFunction<? super TLeft, ? super TRight, ? extends R> resultSelector;


        /**
         * Next map key per side, starting at 0 and raised once per value; the LeftRightObserver
         * carries its key back on close.
         */
        int leftIndex;
        int rightIndex;

        JoinSubscription(
                Observer< ? super R> actual,
                Function< ? super TLeft, ? extends ObservableSource<TLeftEnd>> leftEnd, Function<
                ? super TRight, ? extends ObservableSource<TRightEnd>> rightEnd,
                BiFunction< ? super TLeft, ? super TRight, ? extends R>
                        resultSelector) {
            this.downstream = actual;
            this.disposables = new CompositeDisposable();
            this.queue = new ValueQueue<>(Observable.bufferSize());
            this.leftMap = new LinkedHashMap<>();
            this.rightMap = new LinkedHashMap<>();
            this.errors = new AtomicReference<>();
            this.leftEnd = leftEnd;
            this.rightEnd = rightEnd;
            this.resultSelector = resultSelector;
            this.remaining = new AtomicInteger(2);
        }

        /**
         * Disposes the inputs once. If no drain is running, it claims the counter and clears the
         * queue itself; otherwise the running loop sees cancelled and clears it. Either way the
         * counter stays above 0, so later drain calls do nothing.
         */
        @Override
        public void dispose() {
            if (!this.cancelled) {
                this.cancelled = true;
                this.disposeSubscriptions();
                if (this.getAndIncrement() == 0) {
                    this.queue.clear();
                }
            }
        }

        void disposeSubscriptions() {
            this.disposables.dispose();
        }

        /**
         * Terminates the error holder, drops all open values and signals the collected error
         * downstream.
         */
        void errorAll(Observer<?> observer) {
            Throwable ex = ExceptionHelper.terminate(this.errors);
            this.leftMap.clear();
            this.rightMap.clear();
            observer.onError(ex);
        }

        /**
         * Handles a throw from a user function inside drain: fatal errors are rethrown, others are
         * recorded, then the queue and inputs are torn down before the error goes downstream.
         */
        void fail(Throwable exc, Observer<?> observer
                 , ValueQueue<?> queue) {
            Exceptions.throwIfFatal(exc);
            ExceptionHelper.addThrowable(this.errors, exc);
            queue.clear();
            this.disposeSubscriptions();
            this.errorAll(observer);
        }

        /**
         * missed counts the drain requests this pass has covered. For example, if two calls arrive
         * while the loop runs, the counter goes from 1 to 3. The next empty poll subtracts 1,
         * leaving 2, so the loop continues with missed 2; a later empty poll subtracts 2, reaching
         * 0, and the loop exits.
         */
        void drain() {
            if (this.getAndIncrement() == 0) {
                ValueQueue<Object> queue = this.queue;
                Observer<? super R> actual = downstream;
                int missed = 1;

                while (true) {
                    while (!this.cancelled) {
                        // Errors are checked before each item, so a recorded error takes priority
                        // over queued values.
                        Throwable ex = (Throwable) this.errors.get();
                        if (ex != null) {
                            queue.clear();
                            this.disposeSubscriptions();
                            this.errorAll(actual);
                            return;
                        }

                        // Done is read before polling: if both sides had finished and the queue is
                        // then empty, nothing more can be offered.
                        boolean d = this.remaining.get() == 0;
                        Integer mode = (Integer) queue.poll();
                        boolean empty = mode == null;
                        // Three cases: done and empty completes; empty but not done parks the
                        // loop; otherwise one item is handled.
                        if (!d || !empty) {
                            if (empty) {
                                missed = this.addAndGet(-missed);
                                if (missed == 0) {
                                    return;
                                }
                            } else {
                                // Payload that was offered right after the marker.
                                Object val = queue.poll();
                                int index;
                                ObservableSource o;
                                Object resValue;
                                JoinSupport.LeftRightObserver leftClose, rightClose;

                                if (mode == LEFT_VALUE) {
                                    // The value is stored under a fresh index and stays eligible
                                    // for pairing until its LEFT_CLOSE is processed.
                                    index = this.leftIndex++;
                                    this.leftMap.put(index, (TLeft) val);
                                    try {
                                        o = (ObservableSource) ObjectHelper.requireNonNull(this.leftEnd.apply((TLeft) val)
                                                , "The leftEnd returned a null ObservableSource");
                                    } catch (Throwable e) {
                                        this.fail(e, actual, queue);
                                        return;
                                    }

                                    leftClose = new JoinSupport.LeftRightObserver(this, true, index);
                                    this.disposables.add(leftClose);
                                    o.subscribe(leftClose);
                                    // Subscribing can report an error synchronously, so errors are
                                    // rechecked before any pairs are emitted.
                                    ex = (Throwable) this.errors.get();
                                    if (ex != null) {
                                        queue.clear();
                                        this.disposeSubscriptions();
                                        this.errorAll(actual);
                                        return;
                                    }

                                    // Pairs the new left value with every open right value in
                                    // arrival order. For example, with R1 and R2 open, a new left
                                    // A emits f(A,R1) and then f(A,R2); with none open it emits
                                    // nothing now but pairs with later rights.
                                    Iterator<TRight> rightValues = this.rightMap.values().iterator();

                                    while (rightValues.hasNext()) {
                                        TRight rval = rightValues.next();

                                        try {
                                            resValue = ObjectHelper.requireNonNull(this.resultSelector.apply((TLeft) val, rval), "The resultSelector returned a null value");
                                        } catch (Throwable e) {
                                            this.fail(e, actual, queue);
                                            return;
                                        }

                                        actual.onNext((R) resValue);
                                    }
                                } else {
                                    JoinSupport.LeftRightObserver
                                            leftRightEnd;
                                    if (mode == RIGHT_VALUE)
                                    {
                                        // Mirror of the left branch with the roles swapped; the
                                        // result selector still takes the left value first.
                                        index = this.rightIndex++;
                                        this.rightMap.put(index, (TRight) val);
                                        try {
                                            o = (ObservableSource) ObjectHelper.requireNonNull(this.rightEnd.apply((TRight) val), "The rightEnd returned a null ObservableSource");
                                        } catch (Throwable e) {
                                            this.fail(e, actual, queue);
                                            return;
                                        }

                                        rightClose = new JoinSupport.LeftRightObserver(this, false, index);
                                        this.disposables.add(rightClose);
                                        o.subscribe(rightClose);
                                        ex = (Throwable) this.errors.get();
                                        if (ex != null) {
                                            queue.clear();
                                            this.disposeSubscriptions();
                                            this.errorAll(actual);
                                            return;
                                        }

                                        Iterator<TLeft> leftValues = this.leftMap.values().iterator();

                                        while(leftValues.hasNext()) {
                                            TLeft lval = leftValues.next();

                                            try {
                                                // Pairs this right value with every open left value
                                                // in their arrival order.
                                                resValue = ObjectHelper.requireNonNull(this.resultSelector.apply(lval, (TRight)val), "The resultSelector returned a null value");
                                            } catch (Throwable e) {
                                                this.fail(e, actual, queue);
                                                return;
                                            }

                                            actual.onNext((R)resValue);
                                        }
                                    } else if (mode == LEFT_CLOSE) {
                                        // The observer carries the index its value was stored
                                        // under. Removing it ends that value's pairing, and
                                        // CompositeDisposable.remove also disposes the observer.
                                        leftRightEnd = (JoinSupport.LeftRightObserver)val;
                                        this.leftMap.remove(leftRightEnd.index);
                                        this.disposables.remove(leftRightEnd);
                                    } else {
                                        leftRightEnd = (JoinSupport.LeftRightObserver)val;
                                        this.rightMap.remove(leftRightEnd.index);
                                        this.disposables.remove(leftRightEnd);
                                    }
                                }
                            }
                        } else {
                            // Both sides are done and nothing is queued: clear state, dispose the
                            // remaining end observers, then complete.
                            this.leftMap.clear();
                            this.rightMap.clear();
                            this.disposables.dispose();
                            actual.onComplete();
                            return;
                        }
                    }

                    // Reached only after cancellation: anything still queued is dropped without
                    // being delivered.
                    queue.clear();
                    return;
                }
            }
        }

        /**
         * Errors from end observers are recorded and drained without lowering remaining; once the
         * error holder is terminated, they go to RxJavaPlugins instead.
         */
        @Override
        public void onError(Throwable ex) {
            if (ExceptionHelper.addThrowable(this.errors, ex)) {
                this.drain();
            } else {
                RxJavaPlugins.onError(ex);
            }

        }

        /**
         * A main side failed: record the error and count that side as finished.
         */
        @Override
        public void onSideError(Throwable ex) {
            if (ExceptionHelper.addThrowable(this.errors, ex)) {
                this.remaining.decrementAndGet();
                this.drain();
            } else {
                RxJavaPlugins.onError(ex);
            }
        }

        @Override
        public void onSideCancelled(JoinSupport.SideSubscriber s) {
            // delete removes the side subscriber without disposing it; drain completes downstream
            // once both sides are counted and the queue is empty.
            this.disposables.delete(s);
            this.remaining.decrementAndGet();
            this.drain();
        }

        @Override
        public void onSideValue(boolean isLeft, Object o) {
            // The lock keeps each marker next to its payload when both sides offer concurrently;
            // drain runs outside the lock.
            synchronized(this) {
                this.queue.offer(isLeft ? LEFT_VALUE : RIGHT_VALUE, o);
            }

            this.drain();
        }

        @Override
        public void onSideClose(boolean isLeft, JoinSupport.LeftRightObserver s) {
            synchronized(this) {
                this.queue.offer(isLeft ? LEFT_CLOSE : RIGHT_CLOSE, s);
            }

            this.drain();
        }
    }
}
