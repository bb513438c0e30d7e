/*
 * Presents a byte array as a read-only Collection of UnsignedByte values. Each instance method
 * delegates to a static helper that takes the raw array, so code holding only the array can use
 * the same logic. Reads convert each raw byte through UnsignedByte.fromRaw, and iteration boxes it
 * with UnsignedByte.box. Every mutating Collection method throws UnsupportedOperationException,
 * though set and getStorage still expose the array for direct writes.
 */
package app;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import o.ReadOnlyMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UnsignedByteArray implements Collection, ReadOnlyMarker {
   /**
    * Backing array held by reference; wrap stores the given array without copying it.
    */
   private final byte[] storage;

   private UnsignedByteArray(byte[] storage) {
      this.storage = storage;
   }

   @Override
   public final boolean contains(Object element) {
      // Anything that is not an UnsignedByte, including null, is never contained.
      if (!(element instanceof UnsignedByte)) {
         return false;
      }
      return containsByte(((UnsignedByte)element).getValue());
   }

   public static byte[] create(int size) {
      // Returns a zero-filled array of the given length rather than a wrapper; a negative size
      // throws NegativeArraySizeException.
      return requireStorage(new byte[size]);
   }

   public static final byte get(byte[] storage, int index) {
      // An out-of-range index throws ArrayIndexOutOfBoundsException from the array access.
      return UnsignedByte.fromRaw(storage[index]);
   }

   public static final void set(byte[] storage, int index, byte value) {
      // Writes the raw byte with no conversion.
      storage[index] = value;
   }

   @Override
   public int size() {
      return getSize();
   }

   public int getSize() {
      return sizeOf(this.storage);
   }

   public static int sizeOf(byte[] storage) {
      return storage.length;
   }

   @Override
   public Iterator<UnsignedByte> iterator() {
      return iteratorOf(this.storage);
   }

   public static Iterator<UnsignedByte> iteratorOf(byte[] storage) {
      return new UnsignedByteArray.ByteIterator(storage);
   }

   public boolean containsByte(byte value) {
      return containsByte(this.storage, value);
   }

   public static boolean containsByte(byte[] storage, byte value) {
      return ByteArrays.contains(storage, value);
   }

   @Override
   public boolean containsAll(Collection elements) {
      Intrinsics.checkNotNullParameter(elements, "");
      return containsAll(this.storage, elements);
   }

   public static boolean containsAll(byte[] storage, Collection<UnsignedByte> elements) {
      Intrinsics.checkNotNullParameter(elements, "");
      // An empty collection is contained by any storage. Otherwise every element must be an
      // UnsignedByte whose value the storage holds, so one foreign element such as a String gives
      // false.
      if (!elements.isEmpty()) {
         for (Object element : elements) {
            if (element instanceof UnsignedByte
               && ByteArrays.contains(storage, ((UnsignedByte)element).getValue())) {
               continue;
            }
            return false;
         }
      }

      return true;
   }

   @Override
   public boolean isEmpty() {
      return isEmpty(this.storage);
   }

   public static boolean isEmpty(byte[] storage) {
      return storage.length == 0;
   }

   public static final UnsignedByteArray wrap(byte[] storage) {
      return new UnsignedByteArray(storage);
   }

   @Override
   public boolean add(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean addAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public void clear() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean remove(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean removeAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean retainAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public Object[] toArray() {
      return CollectionArrays.toArray(this);
   }

   @Override
   public Object[] toArray(Object[] array) {
      Intrinsics.checkNotNullParameter(array, "");
      return CollectionArrays.toTypedArray(this, array);
   }

   public static byte[] requireStorage(byte[] storage) {
      // Throws when storage is null, through Intrinsics.
      Intrinsics.checkNotNullParameter(storage, "");
      return storage;
   }

   @Override
   public boolean equals(Object other) {
      return equalsStorage(this.storage, other);
   }

   @Override
   public int hashCode() {
      return hashCodeOf(this.storage);
   }

   @Override
   public String toString() {
      return toStringOf(this.storage);
   }

   public final byte[] getStorage() {
      return this.storage;
   }

   public static int hashCodeOf(byte[] storage) {
      return Arrays.hashCode(storage);
   }

   public static String toStringOf(byte[] storage) {
      // For storage {1, 2} this yields "UByteArray(storage=[1, 2])"; values print as signed Java
      // bytes.
      return "UByteArray(storage=" + Arrays.toString(storage) + ")";
   }

   public static boolean equalsStorage(byte[] storage, Object other) {
      // Only another UnsignedByteArray can be equal; the two storage arrays are compared with
      // Intrinsics.areEqual.
      if (!(other instanceof UnsignedByteArray)) {
         return false;
      } else {
         return Intrinsics.areEqual(storage, ((UnsignedByteArray)other).getStorage());
      }
   }

   static final class ByteIterator implements Iterator, ReadOnlyMarker {
      /**
       * Position of the next byte; starts at 0 and only grows.
       */
      private int index;
      private final byte[] storage;

      public ByteIterator(byte[] storage) {
         Intrinsics.checkNotNullParameter(storage, "");
         this.storage = storage;
      }

      @Override
      public boolean hasNext() {
         int current = this.index;
         byte[] bytes = this.storage;
         boolean result = true;
         boolean inRange;
         // The iterator has more bytes only while the index is still inside the array, e.g. index
         // 2 of a three-byte array.
         if (current >= bytes.length) {
            inRange = false;
         } else {
            inRange = true;
         }

         if (!inRange) {
            result = false;
         }

         return result;
      }

      public byte nextByte() {
         int current = this.index;
         byte[] bytes = this.storage;
         if (current < bytes.length) {
            this.index = current + 1;
            return UnsignedByte.fromRaw(bytes[current]);
         } else {
            // Past the end, the exception message carries the index reached.
            throw new NoSuchElementException(String.valueOf(this.index));
         }
      }

      @Override
      public void remove() {
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }

      @Override
      public Object next() {
         // Boxes each converted byte so the Iterator yields objects.
         return UnsignedByte.box(this.nextByte());
      }
   }
}
