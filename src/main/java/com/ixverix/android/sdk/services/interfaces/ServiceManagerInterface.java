/*
 * Marker type for managers of ServiceInterface services, with no methods.
 */
package com.ixverix.android.sdk.services.interfaces;

public interface ServiceManagerInterface<T extends ServiceInterface> {
}
