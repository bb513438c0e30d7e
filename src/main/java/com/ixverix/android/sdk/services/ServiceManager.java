/*
 * Lazily created singleton that builds fresh serviceList and serviceMap collections and registers
 * the QR code reader, location and mobile monitoring services in them through addService.
 */
package com.ixverix.android.sdk.services;

import com.ixverix.android.sdk.services.interfaces.ServiceInterface;

import java.util.ArrayList;
import java.util.HashMap;

public class ServiceManager extends AbstractServiceManager<ServiceInterface> {

    private static ServiceManager instance = null;

    private ServiceManager() {
        serviceList = new ArrayList<ServiceInterface>();
        serviceMap = new HashMap<String, ServiceInterface>();

        addService(new QRCodeReader());
        addService(new LocationService());
        addService(new MobileMonitoringService());
    }

    /**
     * Retrieves singleton instance.
     *
     * @return the service manager instance.
     */
    public static synchronized ServiceManager getInstance() {
        // Because the method is synchronized, concurrent first calls cannot create two managers.
        if (instance == null) {
            instance = new ServiceManager();
        }

        return instance;
    }

}
