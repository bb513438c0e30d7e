package common;

import java.nio.ByteBuffer;

public final class ByteArrayBufferMapper implements DataMapper {

    @Override
    public Object map(Object data, LoadOptions options) {
        return toBuffer((byte[]) data, options);
    }

    public ByteBuffer toBuffer(byte[] bytes, LoadOptions options) {
        // The buffer is backed by the same array, so later writes to it show through. The options
        // are ignored.
        return ByteBuffer.wrap(bytes);
    }
}
