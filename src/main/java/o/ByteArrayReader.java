package o;

import kotlin.jvm.internal.Intrinsics;

public final class ByteArrayReader
implements _init_lambda2<byte[]> {
    public byte[] readBytes(r8lambdah6vvr6zUWA2U1fE0KsKpOgpr28 reader) {
        Intrinsics.checkNotNullParameter(reader, "");
        return reader.readByteArray();
    }

    @Override
    public Object read(r8lambdah6vvr6zUWA2U1fE0KsKpOgpr28 reader) {
        return this.readBytes(reader);
    }
}
