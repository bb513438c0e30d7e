package o;

import app.ErrorHandler;
import app.ErrorUtils;

public final class FinallyObservable<T> extends UpstreamObservable<T, T> {

	final ActionCallback upstream;

	public FinallyObservable(StreamSource<T> source, ActionCallback onTerminate) {
		super(source);
		this.upstream = onTerminate;
	}

	@Override
	protected void subscribeActual(StreamObserver<? super T> downstream) {
		source.subscribe(new SourceObserver<T>(downstream, upstream));
	}

	/**
	 * Passes every signal through and runs onTerminate once, after the first of error, completion,
	 * dispose, or a drained synchronous fused queue.
	 */
	static final class SourceObserver<T> extends IntQueueDisposable<T>
			implements StreamObserver<T> {


		final StreamObserver<? super T> downstream;

		final ActionCallback onTerminate;

		DisposableHandle upstream;

		FusedQueue<T> queue;

		boolean outputFused;

		SourceObserver(StreamObserver<? super T> downstream, ActionCallback onTerminate) {
			this.downstream = downstream;
			this.onTerminate = onTerminate;
		}

		@Override
		public void onSubscribe(DisposableHandle d) {
			if (DisposableChecks.validate(this.upstream, d)) {
				this.upstream = d;
				// Fusion can only be granted when the upstream handle is itself a FusedQueue.
				if (d instanceof FusedQueue) {
					this.queue = (FusedQueue<T>)d;
				}
				downstream.onSubscribe(this);

			}
		}

		@Override
		public void onNext(T t) {
			downstream.onNext(t);
		}

		@Override
		public void onError(Throwable t) {
			// The downstream sees the terminal signal before the action runs.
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
			upstream.dispose();
			terminate();
		}

		// flag 4 in the requested mode declines fusion; a granted mode of 1 is synchronous
		@Override
		public int requestFusion(int mode) {
			FusedQueue<T> qs = queue;
			if (qs != null && (mode & 4) == 0) {
				int m = qs.requestFusion(mode);
				if (m != 0) {
					outputFused = m == 1;
				}
				return m;
			}
			return 0;
		}

		@Override
		public void clear() {
			queue.clear();
		}

		@Override
		public boolean isEmpty() {
			return queue.isEmpty();
		}

		@Override
		public T poll() throws Exception {
			T v = queue.poll();
			// In synchronous fusion a null poll means the source is exhausted. In async mode null
			// only means empty for now.
			if (v == null && outputFused) {
				terminate();
			}
			return v;
		}


		// runs the terminate action at most once
		void terminate() {
			if (compareAndSet(0, 1)) {
				try {
					onTerminate.run();
				} catch (Throwable ex) {
					// Fatal errors are rethrown. Others go to ErrorHandler because the stream has
					// already ended.
					ErrorUtils.throwIfFatal(ex);
					ErrorHandler.report(ex);
				}
			}
		}
	}

}
