/*
 * Builds an injector from a CardfreeModule and uses it to fill a CardfreeInjectorWrapper. Builder
 * stores the module, and build checks it with Checks.checkBuilderRequirement before handing it to
 * ModuleInjector. Its constructor creates a Context provider and a ModuleDependency provider from
 * the module through the two factories. Each inject call reads both providers and passes the
 * values to WrapperMembersInjector.
 */
package app;

import injection.CachingProvider;
import o.ValueProvider;

import android.content.Context;

import com.ixverix.android.sdk.CardfreeInjectorWrapper;
import com.ixverix.android.sdk.util.CardfreeModule;

public final class CardfreeComponents {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private CardfreeModule module;

        private Builder() {
        }

        public Builder cardfreeModule(CardfreeModule cardfreeModule) {
            this.module = Checks.checkNotNull(cardfreeModule);
            return this;
        }

        public CardfreeComponent build() {
            Checks.checkBuilderRequirement(this.module, CardfreeModule.class);
            return new ModuleInjector(this.module);
        }
    }

    static final class ModuleInjector implements CardfreeComponent {
        ValueProvider<ModuleDependency> lazyProvider;
        ValueProvider<Context> contextProvider;
        private final ModuleInjector self;

        private void initialize(CardfreeModule module) {
            // Both providers are created once per injector, so every inject call on the same
            // ModuleInjector reads from the same two provider objects.
            this.contextProvider = CachingProvider.of(ModuleContextFactory.create(module));
            this.lazyProvider = CachingProvider.of(ModuleDependencyFactory.create(module));
        }

        @Override
        public void inject(CardfreeInjectorWrapper cardfreeInjectorWrapper) {
            injectInto(cardfreeInjectorWrapper);
        }

        private CardfreeInjectorWrapper injectInto(CardfreeInjectorWrapper cardfreeInjectorWrapper) {
            // Each inject calls get on both providers again, and the wrapper receives the context
            // before the dependency.
            WrapperMembersInjector.injectContext(cardfreeInjectorWrapper, this.contextProvider.get());
            WrapperMembersInjector.injectDependency(cardfreeInjectorWrapper, this.lazyProvider.get());
            return cardfreeInjectorWrapper;
        }

        ModuleInjector(CardfreeModule cardfreeModule) {
            this.self = this;
            initialize(cardfreeModule);
        }
    }
}
