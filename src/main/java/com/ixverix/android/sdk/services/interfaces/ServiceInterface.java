/*
 * A service reports the name AbstractServiceManager uses as its lookup key.
 */
package com.ixverix.android.sdk.services.interfaces;

public interface ServiceInterface<T extends ServiceDataInterface> {
    String getServiceName();
}
