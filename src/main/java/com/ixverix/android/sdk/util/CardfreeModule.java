package com.ixverix.android.sdk.util;

import android.app.Application;
import android.content.Context;

import common.AppBus;
import common.MessageBus;

/**
 * What the SDK's injection component provides: the application context and the app's bus, the
 * same bus instance the app's own component provides.
 */
public class CardfreeModule {
    private final Application application;

    public CardfreeModule(Application application) {
        this.application = application;
    }

    public Context provideContext() {
        return application;
    }

    /** The same as {@link #provideContext()}. */
    public Context e1() {
        return provideContext();
    }

    public AppBus provideBus() {
        return MessageBus.getInstance();
    }
}
