/*
 * Forwards every event from a source to the downstream observer unchanged, and runs a terminate
 * action once after an error, a completion, a disposal, or the draining of a synchronously fused
 * queue. Each subscriber gets its own SourceObserver, which also acts as the downstream's
 * Disposable and fusion queue. That way, disposal and queue access from downstream pass through it
 * and can trigger the action.
 */
package o;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.internal.observers.BasicIntQueueDisposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

public final class FinallyObservable<T> extends UpstreamObservable<T, T> {

	/**
	 * Holds the action passed in as onTerminate, despite the field's name.
	 */
	final Action upstream;

	public FinallyObservable(ObservableSource<T> source, Action onTerminate) {
		super(source);
		this.upstream = onTerminate;
	}

	@Override
	protected void subscribeActual(Observer<? super T> downstream) {
		// A new SourceObserver per subscription, so each subscription runs the action on its own.
		source.subscribe(new SourceObserver<T>(downstream, upstream));
	}

	/**
	 * The int state inherited from BasicIntQueueDisposable is the once-flag for terminate: 0 means
	 * the action has not run, 1 means it has.
	 */
	static final class SourceObserver<T> extends BasicIntQueueDisposable<T>
			implements Observer<T> {


		final Observer<? super T> downstream;

		final Action onTerminate;

		Disposable upstream;

		QueueDisposable<T> queue;

		boolean outputFused;

		SourceObserver(Observer<? super T> downstream, Action onTerminate) {
			this.downstream = downstream;
			this.onTerminate = onTerminate;
		}

		@Override
		public void onSubscribe(Disposable d) {
			// validate rejects a second onSubscribe once upstream is already set.
			if (DisposableHelper.validate(this.upstream, d)) {
				this.upstream = d;
				// Fusion can only be granted when the upstream handle is itself a QueueDisposable.
				if (d instanceof QueueDisposable) {
					this.queue = (QueueDisposable<T>)d;
				}
				// Downstream receives this observer rather than d, so its dispose and fusion calls
				// come here first.
				downstream.onSubscribe(this);

			}
		}

		@Override
		public void onNext(T t) {
			downstream.onNext(t);
		}

		@Override
		public void onError(Throwable t) {
			// Downstream is signalled before the action runs, so the action follows delivery of
			// the terminal event.
			downstream.onError(t);
			terminate();
		}

		@Override
		public void onComplete() {
			downstream.onComplete();
			terminate();
		}

		@Override
		public void dispose() {
			// Upstream is cancelled first, then the action runs, unless a terminal event already
			// ran it.
			upstream.dispose();
			terminate();
		}

		@Override
		public boolean isDisposed() {
			return upstream.isDisposed();
		}

		// flag 4 in the requested mode declines fusion; a granted mode of 1 is synchronous
		@Override
		public int requestFusion(int mode) {
			QueueDisposable<T> qs = queue;
			// Fusion is passed upstream only if a queue exists and the requested mode does not
			// include flag 4; otherwise 0 declines it.
			if (qs != null && (mode & 4) == 0) {
				int m = qs.requestFusion(mode);
				if (m != 0) {
					// In synchronous mode no onComplete arrives, so a null from poll is the only
					// end signal to watch for.
					outputFused = m == 1;
				}
				return m;
			}
			return 0;
		}

		@Override
		public void clear() {
			// These queue calls rely on fusion having been granted, which is the only case where
			// queue is set.
			queue.clear();
		}

		@Override
		public boolean isEmpty() {
			return queue.isEmpty();
		}

		@Override
		public T poll() throws Exception {
			T v = queue.poll();
			// Example: with mode 1 granted, the source being exhausted makes poll return null,
			// which runs the action.
			if (v == null && outputFused) {
				terminate();
			}
			return v;
		}


		// runs the terminate action at most once
		void terminate() {
			// Whichever of error, complete, dispose or the drained poll comes first flips 0 to 1
			// and runs the action; later calls do nothing.
			if (compareAndSet(0, 1)) {
				try {
					onTerminate.run();
				} catch (Throwable ex) {
					// Fatal errors are rethrown; others go to the global handler because the
					// stream has already ended.
					Exceptions.throwIfFatal(ex);
					RxJavaPlugins.onError(ex);
				}
			}
		}
	}

}
