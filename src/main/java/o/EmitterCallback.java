/*
 * Callbacks for cancel, subscribe, each event and error; all but onCancel also receive the RxJava
 * Emitter.
 */
package o;

import io.reactivex.Emitter;

public interface EmitterCallback<T>
{
	void onCancel();

	void onSubscribe(Emitter<T> emitter);

	void onNext(Emitter<T> emitter, T event);

	void onError(Emitter<T> emitter, Throwable error);
}
