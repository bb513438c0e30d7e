package internal;

import android.content.Context;

import com.ixverix.android.sdk.CardfreeInjectorWrapper;
import com.ixverix.android.sdk.util.CardfreeModule;

import java.lang.reflect.Field;

import common.AppBus;
import common.Injected;

/**
 * Builds the SDK's injection component from a {@link CardfreeModule}.
 */
public final class CardfreeComponentFactory {

    private CardfreeComponentFactory() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private CardfreeModule module;

        private Builder() {
        }

        public Builder cardfreeModule(CardfreeModule cardfreeModule) {
            if (cardfreeModule == null) {
                throw new NullPointerException("cardfreeModule");
            }
            this.module = cardfreeModule;
            return this;
        }

        public CardfreeComponent build() {
            if (module == null) {
                throw new IllegalStateException(CardfreeModule.class.getCanonicalName() + " must be set");
            }
            return new ModuleComponent(module);
        }
    }

    /**
     * Takes the context and the bus from the module once and hands the same two to every target.
     */
    static final class ModuleComponent implements CardfreeComponent {
        private final Context context;
        private final AppBus bus;

        ModuleComponent(CardfreeModule module) {
            this.context = module.provideContext();
            this.bus = module.provideBus();
        }

        @Override
        public void inject(CardfreeInjectorWrapper wrapper) {
            wrapper.context = context;
            wrapper.bus = bus;
        }

        @Override
        public void inject(Object target) {
            if (target instanceof CardfreeInjectorWrapper) {
                inject((CardfreeInjectorWrapper) target);
                return;
            }
            for (Class<?> type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (!field.isAnnotationPresent(Injected.class)) {
                        continue;
                    }
                    Object value = null;
                    if (field.getType().isAssignableFrom(Context.class) || (context != null && field.getType().isInstance(context))) {
                        value = context;
                    } else if (bus != null && field.getType().isInstance(bus)) {
                        value = bus;
                    }
                    if (value != null) {
                        try {
                            field.setAccessible(true);
                            field.set(target, value);
                        } catch (IllegalAccessException | RuntimeException e) {
                            SdkUtil.logException(e);
                        }
                    }
                }
            }
        }
    }
}
