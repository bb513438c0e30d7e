package internal;

import com.ixverix.android.sdk.CardfreeInjectorWrapper;

/**
 * The SDK's injection component: fills the {@code @Injected} fields of the SDK objects with the
 * application context and the app's event bus.
 */
public interface CardfreeComponent {

    void inject(CardfreeInjectorWrapper wrapper);

    /** Fills the {@code @Injected} fields of any object whose type is a context or a bus. */
    void inject(Object target);

    /** The same as {@link #inject(Object)}. */
    default void onTransact(Object target) {
        inject(target);
    }
}
