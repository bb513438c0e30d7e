package o;

import com.ixverix.android.sdk.CardfreeInjectorWrapper;

/**
 * Single-method callback, so it can be implemented with a lambda.
 */
@SdkCallback
public interface InjectorListener {
	/**
	 * Receives a reference to the injector.
	 *
	 * @param injector the injector
	 */
	void onInjectorReady(CardfreeInjectorWrapper injector);
}
