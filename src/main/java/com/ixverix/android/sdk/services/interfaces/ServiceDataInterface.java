/*
 * Marker for service result data, with Y naming its payload type.
 */
package com.ixverix.android.sdk.services.interfaces;

public interface ServiceDataInterface<Y> {
}
