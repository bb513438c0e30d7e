package com.ixverix.android.sdk;

import android.content.Context;

import com.ixverix.android.sdk.util.CardfreeModule;

import common.AppBus;
import internal.CardfreeComponent;
import internal.CardfreeComponentFactory;
import common.Injected;
import internal.SdkUtil;

/**
 * Wrapper class for injecting common objects.
 */
public class CardfreeInjectorWrapper {

    private static CardfreeComponent component;

    @Injected
    public Context context;
    @Injected
    public AppBus bus;

    public CardfreeInjectorWrapper() {
        // The component is built once and kept in a static field, so every later wrapper reuses it
        // and only has its own fields injected.
        if (component == null) {
            component = CardfreeComponentFactory
                    .builder()
                    .cardfreeModule(new CardfreeModule(SdkUtil.getApplication()))
                    .build();
        }

        component.inject(this);
    }

    public Context getContext() {
        return context;
    }

    public AppBus getBus() {
        return bus;
    }

    /** The same as {@link #getBus()}. */
    public AppBus getEventBus() {
        return bus;
    }

    /** The component that filled this wrapper; it fills other SDK objects the same way. */
    public CardfreeComponent getComponent() {
        return component;
    }

    /** The same as {@link #getComponent()}. */
    public CardfreeComponent cancel() {
        return component;
    }

    /** The same as {@link #getContext()}. */
    public Context onTransact() {
        return context;
    }
}
