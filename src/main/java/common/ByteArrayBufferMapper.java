/*
 * Coil mapper that turns byte-array data into a ByteBuffer wrapping the same array, ignoring the
 * request options.
 */
package common;

import java.nio.ByteBuffer;

import coil.map.Mapper;
import coil.request.Options;

public final class ByteArrayBufferMapper implements Mapper {

    @Override
    public Object map(Object data, Options options) {
        return toBuffer((byte[]) data, options);
    }

    public ByteBuffer toBuffer(byte[] bytes, Options options) {
        return ByteBuffer.wrap(bytes);
    }
}
