/*
 * Emits consecutive Integer values to each subscriber. They are either pushed in a loop or, when
 * the observer asks for synchronous fusion, pulled one at a time through next(). subscribeActual
 * hands the observer its RangeDisposable before run starts, so the observer can fuse or dispose
 * before any value is sent.
 */
package o;

public final class IntRangeObservable extends ObservableBase<Integer> {

    private final int start;
    private final long end;

    public IntRangeObservable(int start, int count) {
        this.start = start;
        // end is computed as a long so that start plus count cannot wrap: start Integer.MAX_VALUE
        // with count 1 gives end 2147483648, and exactly one value is emitted.
        this.end = (long)start + count;
    }

    @Override
    protected void subscribeActual(StreamObserver<? super Integer> observer) {
        IntRangeObservable.RangeDisposable parent = new IntRangeObservable.RangeDisposable(observer, start, end);
        observer.onSubscribe(parent);
        parent.run();
    }

    static final class RangeDisposable
            extends FusedIntDisposable {

        final StreamObserver<? super Integer> observer;

        final long end;

        long index;

        // Set once synchronous fusion was granted; values are then pulled through next()
        boolean cancelled;

        RangeDisposable(StreamObserver<? super Integer> observer, long start, long end) {
            this.observer = observer;
            this.index = start;
            this.end = end;
        }

        void run() {
            if (cancelled) {
                return;
            }

            StreamObserver<? super Integer> o = this.observer;
            long end = this.end;

            // The inherited state is checked before each value, and once dispose sets it to 1 the
            // loop stops.
            for (long i = index; i != end && get() == 0; i++) {
                o.onNext((int)i);
            }

            // Completion is sent only if nothing disposed the range during the loop.
            if (get() == 0) {
                lazySet(1);
                o.onComplete();
            }
        }

        @Override
        public Integer next() throws Exception {
            long i = index;
            if (i != end) {
                index = i + 1;
                return (int)i;
            }
            lazySet(1);
            return null;
        }

        @Override
        public boolean isEmpty() {
            return index == end;
        }

        @Override
        public void clear() {
            index = end;
            lazySet(1);
        }

        @Override
        public void dispose() {
            set(1);
        }

        @Override
        public int requestFusion(int mode) {
            if ((mode & 1) != 0) {
                cancelled = true;
                return 1;
            }

            return 0;
        }
    }
}
