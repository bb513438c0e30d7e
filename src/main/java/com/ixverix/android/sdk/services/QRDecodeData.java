/*
 * Data type for the QR service, typed to String but with no members.
 */
package com.ixverix.android.sdk.services;

import com.ixverix.android.sdk.services.interfaces.ServiceDataInterface;

public class QRDecodeData implements ServiceDataInterface<String> {
}
