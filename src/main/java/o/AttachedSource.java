/*
 * Passes a main source's items to an observer while tying the stream's end to a second signal that
 * an attacher delivers. Completion goes downstream only once both the main source and the attached
 * signal have completed. An error from either side is passed on, and the other side is disposed.
 * subscribeActual builds an Emitter and gives it to the observer before any subscription, so the
 * observer can dispose it early. It then subscribes the Emitter to the main source and hands its
 * InnerObserver to the attacher. Every signal the Emitter sends goes through EmitterHelper with
 * the same AtomicInteger state and errors object.
 */
package o;

import app.Attacher;
import app.Source;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class AttachedSource<T> extends upstream<T, T> {
	final Attacher attacher;

	public AttachedSource(Source<T> p_source, Attacher p_attacher) {
		super(p_source);
		this.attacher = p_attacher;
	}

	@Override
	protected void subscribeActual(Observer<? super T> p_observer) {
		Emitter<T> emit = new Emitter<>(p_observer);
		p_observer.onSubscribe(emit);

		source.subscribe(emit);
		// The attacher is joined after the main subscription. If the main source completes first,
		// mainDone stays set until innerComplete arrives.
		attacher.attach(emit.innerObserver);
	}

	static final class Emitter<T> extends AtomicInteger implements Observer<T>, Disposable {
		final Observer<? super T> downstream;
		final AtomicReference<Disposable> mainDisposable;
		final InnerObserver innerObserver;
		final errors errors;

		/**
		 * Volatile so that a completion on one thread sees the other side's flag.
		 */
		volatile boolean mainDone;
		volatile boolean otherDone;

		Emitter(Observer<? super T> p_downstream) {
			this.downstream = p_downstream;
			this.mainDisposable = new AtomicReference<>();
			this.innerObserver = new InnerObserver(this);
			this.errors = new errors();
		}

		@Override
		public void onSubscribe(Disposable p_d) {
			DisposableHelper.set(mainDisposable, p_d);
		}

		@Override
		public void onNext(T p_t) {
			EmitterHelper.onNext(downstream, p_t, this, errors);
		}

		@Override
		public void onError(Throwable p_throwable) {
			// The main source failing ends the stream and disposes the attached subscription.
			DisposableHelper.dispose(innerObserver);
			EmitterHelper.onError(downstream, p_throwable, this, errors);
		}

		// Downstream completes only after both the main source and the attached one are done.
		@Override
		public void onComplete() {
			mainDone = true;
			if (otherDone) {
				EmitterHelper.onComplete(downstream, this, errors);
			}
		}

		@Override
		public void dispose() {
			// Cancels both subscriptions, so disposing stops the main source and the attached
			// signal together.
			DisposableHelper.dispose(mainDisposable);
			DisposableHelper.dispose(innerObserver);
		}

		/**
		 * An attached error ends the stream, so the main subscription is cancelled first.
		 */
		void innerError(Throwable ex) {
			DisposableHelper.dispose(mainDisposable);
			EmitterHelper.onError(downstream, ex, this, errors);
		}

		void innerComplete() {
			otherDone = true;
			if (mainDone) {
				EmitterHelper.onComplete(downstream, this, errors);
			}
		}

		/**
		 * Keeps the attached subscription in its own reference, so disposing this object cancels
		 * it. With no onNext, only terminal signals reach the parent.
		 */
		static final class InnerObserver extends AtomicReference<Disposable> implements InnerListener {

			final Emitter<?> parent;

			InnerObserver(Emitter<?> p_parent) {
				this.parent = p_parent;
			}

			@Override
			public void onSubscribe(Disposable p_d) {
				DisposableHelper.set(this, p_d);
			}

			@Override
			public void onError(Throwable p_e) {
				parent.innerError(p_e);
			}

			@Override
			public void onComplete() {
				parent.innerComplete();
			}
		}
	}
}
