/*
 * Service that only reports a name, taken from the runtime class's simple name, here
 * "QRCodeReader".
 */
package com.ixverix.android.sdk.services;

import com.ixverix.android.sdk.services.interfaces.ServiceInterface;

public class QRCodeReader implements ServiceInterface<QRDecodeData> {
    private String name = "QRCodeReader";
    private String serviceName = getClass().getSimpleName();
    private boolean enabled = true;

    @Override
    public String getServiceName() {
        return serviceName;
    }
}
