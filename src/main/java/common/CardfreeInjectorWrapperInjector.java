/*
 * Writes the context and event bus directly into the injector wrapper's fields, as a
 * static-members injection step.
 */
package common;

import android.content.Context;

import com.ixverix.android.sdk.CardfreeInjectorWrapper;
import o.StaticMembersInjector;

public final class CardfreeInjectorWrapperInjector implements StaticMembersInjector<CardfreeInjectorWrapper> {
    public static void injectContext(CardfreeInjectorWrapper instance, Context context) {
        instance.context = context;
    }

    public static void injectBus(CardfreeInjectorWrapper instance, AppBus bus) {
        instance.bus = bus;
    }
}
