/*
 * Keeps registered services both in order of addition and by the name each reports, so one can be
 * fetched by name.
 */
package com.ixverix.android.sdk.services;

import com.ixverix.android.sdk.services.interfaces.ServiceInterface;
import com.ixverix.android.sdk.services.interfaces.ServiceManagerInterface;

import java.util.List;
import java.util.Map;

import common.BaseComponent;

public abstract class AbstractServiceManager<T extends ServiceInterface> extends BaseComponent
        implements ServiceManagerInterface<T> {

    /**
     * Neither collection is created here; a subclass must assign both before addService or
     * getService runs.
     */
    public List<T> serviceList;
    public Map<String, T> serviceMap;

    public T getService(String serviceName) {
        return serviceMap.get(serviceName);
    }

    public void addService(T service) {
        serviceList.add(service);
        // A second service with the same name replaces the map entry, while the list keeps both.
        serviceMap.put(service.getServiceName(), service);
    }
}
