/*
 * Shared helpers for a protobuf-style runtime: common charsets, empty byte constants, byte-array
 * hashing, UTF-8 checking and decoding, and a family of list interfaces. Each of the five typed
 * list interfaces implements the generic slice by delegating to its own typed slice method, so a
 * call through SliceableList still returns the typed variant. TransformedList is a read-only view
 * that converts a source element on every get.
 */
package o;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

public final class ProtoInternals {
    static final Charset US_ASCII = Charset.forName("US-ASCII");
    static final Charset UTF_8 = Charset.forName("UTF-8");
    static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(EMPTY_BYTES);
    public static final getRenderNode EMPTY_RENDER_NODE = getRenderNode.asBinder(EMPTY_BYTES);

    public interface BooleanList extends SliceableList<Boolean> {

        BooleanList sliceBooleans(int i);

        @Override
        default SliceableList slice(int i) {
            return sliceBooleans(i);
        }
    }

    public static boolean isUtf8(byte[] bArr) {
        return onGloballyPositioned.onTransact(bArr);
    }

    public static String toStringUtf8(byte[] bArr) {
        // new String with a Charset never throws on bad input; malformed sequences become the
        // U+FFFD replacement character.
        return new String(bArr, UTF_8);
    }

    public interface Countable {
        int count();
    }

    public interface DoubleList extends SliceableList<Double> {

        DoubleList sliceDoubles(int i);

        @Override
        default SliceableList slice(int i) {
            return sliceDoubles(i);
        }
    }

    public interface ElementFactory<T extends Countable> {
        T create(int i);
    }

    public interface FloatList extends SliceableList<Float> {

        FloatList sliceFloats(int i);

        @Override
        default SliceableList slice(int i) {
            return sliceFloats(i);
        }
    }

    public interface IntCheck {
        boolean check(int i);
    }

    public interface IntegerList extends SliceableList<Integer> {

        void accept(int i);

        IntegerList sliceIntegers(int i);

        int valueAt(int i);

        @Override
        default SliceableList slice(int i) {
            return sliceIntegers(i);
        }
    }

    public interface LongList extends SliceableList<Long> {
        LongList sliceLongs(int i);

        @Override
        default SliceableList slice(int i) {
            return sliceLongs(i);
        }
    }

    /**
     * RandomAccess marks index access as cheap, and isValid, slice and reset have no defaults
     * here, so every implementer must supply them.
     */
    public interface SliceableList<E> extends List<E>, RandomAccess {

        boolean isValid();

        SliceableList<E> slice(int i);

        void reset();
    }

    /**
     * No results are cached, so each get reruns the transformer and reflects later changes to the
     * source list. Inherited add and set throw UnsupportedOperationException.
     */
    public static class TransformedList<F, T> extends AbstractList<T> {
        private Transformer<F, T> transformer;
        private List<F> source;

        public TransformedList(List<F> source, Transformer<F, T> transformer) {
            this.source = source;
            this.transformer = transformer;
        }

        @Override
        public int size() {
            return this.source.size();
        }

        public T get(int i) {
            return transformer.transform(source.get(i));
        }

        public interface Transformer<F, T> {
            T transform(F f);
        }
    }

    static <T> T requireNonNullRef(T t) {
        t.getClass();
        return t;
    }

    static <T> T requireNonNull(T t, String str) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(str);
    }

    public static int hashBytes(byte[] bArr) {
        return hashBytes(bArr, 0, bArr.length);
    }

    /**
     * The hash is seeded with the range length and never returns 0, because a zero result, such as
     * from an empty range, is mapped to 1.
     */
    static int hashBytes(byte[] bArr, int i, int i2) {
        int hashBytes = hashBytes(i2, bArr, i, i2);
        return hashBytes == 0 ? 1 : hashBytes;
    }

    /**
     * This is a polynomial hash with base 31 over bytes i2 to i2+i3-1, starting from seed i. Bytes
     * are signed, so 0xFF adds -1. For example, {1,2} with seed 2 gives 2*31+1=63, then
     * 63*31+2=1955.
     */
    static int hashBytes(int i, byte[] bArr, int i2, int i3) {
        int i4 = i;
        for (int i5 = i2; i5 < i2 + i3; i5++) {
            i4 = (i4 * 31) + bArr[i5];
        }
        return i4;
    }

    static Object resolve(Object obj, Object obj2) {
        return ((isTopStretched) obj).ActivityViewModelLazyKtviewModelsfactoryPromise1().asInterface((isTopStretched) obj2).access100();
    }

    public static int hashBoolean(boolean z) {
        // These are the same constants Boolean.hashCode uses.
        return z ? 1231 : 1237;
    }

    public static int hashLong(long j) {
        // It folds the high 32 bits into the low ones, as Long.hashCode does; for example, 1L<<32
        // hashes to 1.
        return (int) (j ^ (j >>> 32));
    }
}
