package o;

import com.google.android.datatransport.Transport;

/**
 * Supplies a typed Transport, where the transformer turns each payload into bytes.
 */
public interface TransportFactory {
    <T> Transport<T> getTransport(String name, Class<T> payloadType, Encoding encoding, PayloadTransformer<T, byte[]> transformer);
}
