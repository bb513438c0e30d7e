/*
 * Stores tagged field values in two parallel arrays, keys and values, with only the first size
 * slots in use; the arrays grow on append and merge. Changes are allowed only while the mutable
 * flag is set, and makeImmutable clears it. writeTo serializes each entry by the wire type in its
 * tag, recursing into nested groups, while writeFields writes every entry as a message-set item.
 * The two size methods mirror these two writers and share one memoized total. Equality and hashing
 * look only at the used prefix of the arrays.
 */
package o;

import java.io.IOException;
import java.util.Arrays;

public final class InfiniteAnimationPolicyKt {
    /**
     * Shared instance with no entries, built immutable, so any append to it throws; getEmpty
     * returns this one object.
     */
    private static final InfiniteAnimationPolicyKt EMPTY = new InfiniteAnimationPolicyKt(0, new int[0], new Object[0], false);
    /**
     * -1 means no size has been computed yet; either size method stores its total here, and later
     * calls to both methods return that stored value.
     */
    private int cachedSize = -1;
    private Object[] values;
    // Each key is a tag holding the field number and the wire type
    private int[] keys;
    /**
     * Number of used slots; the arrays may be longer, and slots at or beyond size are ignored
     * everywhere.
     */
    private int size;
    private boolean mutable;

    public static InfiniteAnimationPolicyKt getEmpty() {
        return EMPTY;
    }

    /**
     * A new mutable set with room for eight entries before it first grows.
     */
    static InfiniteAnimationPolicyKt create() {
        return new InfiniteAnimationPolicyKt();
    }

    /**
     * Puts first's entries before second's in new, exactly sized arrays; with sizes 2 and 3,
     * totalSize is 5 and second's entries land at indexes 2 to 4. The result is mutable whatever
     * the inputs were.
     */
    static InfiniteAnimationPolicyKt concat(InfiniteAnimationPolicyKt first, InfiniteAnimationPolicyKt second) {
        int totalSize = first.size + second.size;
        int[] keys = Arrays.copyOf(first.keys, totalSize);
        System.arraycopy(second.keys, 0, keys, first.size, second.size);
        Object[] values = Arrays.copyOf(first.values, totalSize);
        System.arraycopy(second.values, 0, values, first.size, second.size);
        return new InfiniteAnimationPolicyKt(totalSize, keys, values, true);
    }

    private InfiniteAnimationPolicyKt(int size, int[] keys, Object[] values, boolean mutable) {
        super();
        this.size = size;
        this.keys = keys;
        this.values = values;
        this.mutable = mutable;
    }

    private InfiniteAnimationPolicyKt() {
        this(0, new int[8], new Object[8], true);
    }

    public void makeImmutable() {
        if(this.mutable) {
            this.mutable = false;
        }
    }

    /**
     * Runs before every change; throws UnsupportedOperationException once makeImmutable has run,
     * and always for EMPTY.
     */
    void ensureMutable() {
        if(!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Writes each entry as a message-set item under its field number, whatever its wire type; in
     * DESCENDING order it walks from the last entry back to the first.
     */
    void writeFields(withInfiniteAnimationFrameNanos writer) throws IOException {
        int index;
        if(writer.fieldOrder() == withInfiniteAnimationFrameNanos.FieldOrder.DESCENDING) {
            for(index = this.size - 1; index >= 0; --index) {
                writer.writeMessageSetItem(InfiniteAnimationPolicyKtwithInfiniteAnimationFrameNanos2.getTagFieldNumber(this.keys[index]), this.values[index]);
            }

            return;
        }

        for(index = 0; index < this.size; ++index) {
            writer.writeMessageSetItem(InfiniteAnimationPolicyKtwithInfiniteAnimationFrameNanos2.getTagFieldNumber(this.keys[index]), this.values[index]);
        }
    }

    /**
     * Writes nothing when the set is empty; otherwise it goes from first to last for ASCENDING
     * order and from last to first for any other order.
     */
    public void writeTo(withInfiniteAnimationFrameNanos writer) throws IOException {
        int index;
        if(this.size == 0) {
            return;
        }

        if(writer.fieldOrder() == withInfiniteAnimationFrameNanos.FieldOrder.ASCENDING) {
            for(index = 0; index < this.size; ++index) {
                InfiniteAnimationPolicyKt.writeEntry(this.keys[index], this.values[index], writer);
            }
        }
        else {
            for(index = this.size - 1; index >= 0; --index) {
                InfiniteAnimationPolicyKt.writeEntry(this.keys[index], this.values[index], writer);
            }
        }
    }

    /**
     * Picks the writer call by wire type: 0 as int64, 1 as fixed64, 2 as bytes, 3 as a nested
     * group, and 5 as fixed32. The value must have the matching boxed type, or the cast fails.
     */
    private static void writeEntry(int tag, Object value, withInfiniteAnimationFrameNanos writer) throws IOException {
        int fieldNumber = InfiniteAnimationPolicyKtwithInfiniteAnimationFrameNanos2.getTagFieldNumber(tag);
        switch(InfiniteAnimationPolicyKtwithInfiniteAnimationFrameNanos2.getTagWireType(tag)) {
            case 0: {
                writer.writeInt64(fieldNumber, ((Long) value).longValue());
                return;
            }
            case 1: {
                writer.writeFixed64(fieldNumber, ((Long) value).longValue());
                return;
            }
            case 2: {
                writer.writeBytes(fieldNumber, (getEaseInCirc) value);
                return;
            }
            case 3: {
                if(writer.fieldOrder() == withInfiniteAnimationFrameNanos.FieldOrder.ASCENDING) {
                    writer.writeStartGroup(fieldNumber);
                    ((InfiniteAnimationPolicyKt) value).writeTo(writer);
                    writer.writeEndGroup(fieldNumber);
                    return;
                }

                // In reversed order the markers are swapped: end first, then the nested entries,
                // then start, to mirror the reversed entry order.
                writer.writeEndGroup(fieldNumber);
                ((InfiniteAnimationPolicyKt) value).writeTo(writer);
                writer.writeStartGroup(fieldNumber);
                return;
            }
            case 5: {
                writer.writeFixed32(fieldNumber, ((Integer) value).intValue());
                return;
            }
            // Any other wire type, including 4, throws.
            default: {
                throw new RuntimeException(getEaseOutCirc.invalidWireType());
            }
        }
    }

    /**
     * Matches writeFields by sizing every entry as a message-set extension. The total shares
     * cachedSize with computeSerializedSizeByType, so whichever runs first decides the value both
     * return afterward.
     */
    public int computeSerializedSize() {
        int cached = this.cachedSize;
        if(cached != -1) {
            return cached;
        }

        int total = 0;
        for(int index = 0; index < this.size; ++index) {
            total += getEaseInOut.computeMessageSetExtensionSize(InfiniteAnimationPolicyKtwithInfiniteAnimationFrameNanos2.getTagFieldNumber(this.keys[index]), (getEaseInCirc) this.values[index]);
        }

        this.cachedSize = total;
        return total;
    }

    /**
     * Matches writeTo by sizing each entry according to the same wire-type cases.
     */
    public int computeSerializedSizeByType() {
        int cached = this.cachedSize;
        if(cached != -1) {
            return cached;
        }

        int total = 0;
        for(int index = 0; index < this.size; ++index) {
            int tag = this.keys[index];
            int fieldNumber = InfiniteAnimationPolicyKtwithInfiniteAnimationFrameNanos2.getTagFieldNumber(tag);
            switch(InfiniteAnimationPolicyKtwithInfiniteAnimationFrameNanos2.getTagWireType(tag)) {
                case 0: {
                    total += getEaseInOut.computeUInt64Size(fieldNumber, ((Long) this.values[index]).longValue());
                    continue;
                }
                case 1: {
                    total += getEaseInOut.computeFixed64Size(fieldNumber, ((Long) this.values[index]).longValue());
                    continue;
                }
                case 2: {
                    total += getEaseInOut.computeBytesSize(fieldNumber, (getEaseInCirc) this.values[index]);
                    continue;
                }
                case 3: {
                    // A group costs its tag twice, once for the start marker and once for the end
                    // marker, plus the nested set's own size, found by recursion.
                    total += getEaseInOut.computeTagSize(fieldNumber) * 2 + ((InfiniteAnimationPolicyKt) this.values[index]).computeSerializedSizeByType();
                    continue;
                }
                case 5: {
                    total += getEaseInOut.computeFixed32Size(fieldNumber, ((Integer) this.values[index]).intValue());
                    continue;
                }
                default: {
                    throw new IllegalStateException(getEaseOutCirc.invalidWireType());
                }
            }
        }

        this.cachedSize = total;
        return total;
    }

    /**
     * Compares only the first count slots, so extra spare capacity in either array does not affect
     * the result.
     */
    private static boolean equalsInts(int[] first, int[] second, int count) {
        for(int index = 0; index < count; ++index) {
            if(first[index] != second[index]) {
                return false;
            }
        }

        return true;
    }

    private static boolean equalsObjects(Object[] first, Object[] second, int count) {
        for(int index = 0; index < count; ++index) {
            if(!first[index].equals(second[index])) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(other == null) {
            return false;
        }

        if(!(other instanceof InfiniteAnimationPolicyKt)) {
            return false;
        }

        InfiniteAnimationPolicyKt that = (InfiniteAnimationPolicyKt) other;
        int count = this.size;
        // Sets are equal when they have the same size and the same tags and values in the same
        // order; for example, [a, b] and [b, a] differ.
        return count == that.size && InfiniteAnimationPolicyKt.equalsInts(this.keys, that.keys, count)
                && InfiniteAnimationPolicyKt.equalsObjects(this.values, that.values, this.size);
    }

    private static int hashInts(int[] array, int count) {
        int hash = 17;
        for(int index = 0; index < count; ++index) {
            hash = hash * 31 + array[index];
        }

        return hash;
    }

    private static int hashObjects(Object[] array, int count) {
        int hash = 17;
        for(int index = 0; index < count; ++index) {
            hash = hash * 31 + array[index].hashCode();
        }

        return hash;
    }

    @Override
    public int hashCode() {
        // Mixes size with prefix-only hashes of keys and values, so sets that equals treats as
        // equal get the same hash; for one entry with tag k, hashInts gives 17*31 + k.
        return ((17 * 31 + this.size) * 31 + InfiniteAnimationPolicyKt.hashInts(this.keys, this.size)) * 31 + InfiniteAnimationPolicyKt.hashObjects(this.values, this.size);
    }

    /**
     * Prints each entry at the given indent, using its field number as the field name.
     */
    final void printTo(StringBuilder builder, int indent) {
        for(int index = 0; index < this.size; ++index) {
            EasingKt.printField(builder, indent, String.valueOf(InfiniteAnimationPolicyKtwithInfiniteAnimationFrameNanos2.getTagFieldNumber(this.keys[index])), this.values[index]);
        }
    }

    /**
     * Adds the entry at the end, after the mutability check and any needed growth, so entries keep
     * their insertion order.
     */
    void append(int tag, Object value) {
        this.ensureMutable();
        this.ensureCapacity(this.size + 1);
        this.keys[this.size] = tag;
        this.values[this.size] = value;
        ++this.size;
    }

    /**
     * Grows to whichever is larger of 1.5 times size and minCapacity, but never below 8. Example:
     * at size 8 and length 8, an append needs 9, which grows the arrays to 12; from size 0 with
     * empty arrays, a need of 1 becomes 8.
     */
    private void ensureCapacity(int minCapacity) {
        int[] keys = this.keys;
        if(minCapacity > keys.length) {
            int grownCapacity = this.size + this.size / 2;
            if(grownCapacity >= minCapacity) {
                minCapacity = grownCapacity;
            }

            if(minCapacity < 8) {
                minCapacity = 8;
            }

            this.keys = Arrays.copyOf(keys, minCapacity);
            this.values = Arrays.copyOf(this.values, minCapacity);
        }
    }

    InfiniteAnimationPolicyKt mergeFrom(InfiniteAnimationPolicyKt other) {
        // Any set of size 0 equals EMPTY, so merging an empty set returns early, even when this
        // set is immutable.
        if(other.equals(InfiniteAnimationPolicyKt.getEmpty())) {
            return this;
        }

        this.ensureMutable();
        int newSize = this.size + other.size;
        this.ensureCapacity(newSize);
        // Other's entries are placed after the existing ones, in other's order.
        System.arraycopy(other.keys, 0, this.keys, this.size, other.size);
        System.arraycopy(other.values, 0, this.values, this.size, other.size);
        this.size = newSize;
        return this;
    }
}
