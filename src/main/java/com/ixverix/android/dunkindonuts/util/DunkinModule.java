/*
 * Hands out shared objects from annotated methods: the application as Context, the MessageBus
 * singleton, a new DefaultProvidedDependency per call, and a Boolean named isHomeActivity read
 * from DunkinActivity.
 */
package com.ixverix.android.dunkindonuts.util;

import android.app.Application;
import android.content.Context;

import com.ixverix.android.dunkindonuts.activities.DunkinActivity;

import common.MessageBus;
import shared.BindingName;
import shared.DefaultProvidedDependency;
import shared.ProvidedDependency;
import shared.ProviderMethod;

public class DunkinModule {
    private final Application application;

    public DunkinModule(Application application) {
        this.application = application;
    }

    @ProviderMethod
    public Context provideContext() {
        return application;
    }

    @ProviderMethod
    public MessageBus provideBus() {
        // The app and the SDK share one bus.
        return MessageBus.getInstance();
    }

    @ProviderMethod
    public ProvidedDependency provideDependency() {
        // A fresh instance on every call; nothing is cached here.
        return new DefaultProvidedDependency();
    }

    /**
     * Carries only a binding name, and reads the static flag from DunkinActivity at each call
     * rather than once.
     */
    @BindingName(value = "isHomeActivity")
    public Boolean provideIsHomeActivity() {
        return DunkinActivity.getIsHomeActivity();
    }
}
