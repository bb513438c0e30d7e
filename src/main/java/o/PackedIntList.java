/*
 * Growable list of primitive ints backed by an int array plus a separate count of used slots. The
 * Object-based List methods cast to Integer and delegate to the int methods, which check indexes
 * against size rather than array length. Mutating methods first call ensureMutable, and most
 * structural changes bump modCount. A shared empty instance is built immutable over a zero-length
 * array.
 */
package o;

import common.Utils;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class PackedIntList extends ModifiableListBase implements Utils.ResizableIntList, RandomAccess, IntListMarker {

  /**
   * Shared and created with the mutable flag false and capacity zero, so every caller of empty
   * gets the same object.
   */
  private static final PackedIntList EMPTY = new PackedIntList(new int[0], 0, false);

  public static PackedIntList empty() {
    return EMPTY;
  }

  /**
   * Only the first size slots hold values; the rest is spare capacity.
   */
  private int[] elements;
  private int size;

  @Override
  public void add(int index, Object element) {
    insertInteger(index, (Integer) element);
  }

  @Override
  public boolean add(Object element) {
    return addInteger((Integer) element);
  }

  @Override
  public Object get(int index) {
    return getInteger(index);
  }

  @Override
  public Utils.ResizableList mutableCopyWithCapacity(int capacity) {
    return intCopyWithCapacity(capacity);
  }

  @Override
  public Object remove(int index) {
    return removeInteger(index);
  }

  @Override
  public Object set(int index, Object element) {
    return setInteger(index, (Integer) element);
  }

  PackedIntList() {
    this(new int[10], 0, true);
  }

  private PackedIntList(int[] elements, int size, boolean mutable) {
    super(mutable);
    this.elements = elements;
    this.size = size;
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    ensureMutable();
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    // Moves the tail down over the removed span: removing from 2 to 5 in a list of 8 copies slots
    // 5 to 7 into 2 to 4 and leaves size 5.
    System.arraycopy(elements, toIndex, elements, fromIndex, size - toIndex);
    size -= (toIndex - fromIndex);
    modCount++;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Other lists fall back to the base comparison; two PackedIntLists are compared slot by slot,
    // only up to size.
    if (!(o instanceof PackedIntList)) {
      return super.equals(o);
    }

    PackedIntList other = (PackedIntList) o;
    if (size != other.size) {
      return false;
    }

    final int[] a = other.elements;
    for (int i = 0; i < size; i++) {
      if (elements[i] != a[i]) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Same formula as List.hashCode, and an Integer hashes to its value, so the result matches any
    // equal List of Integers.
    int result = 1;
    for (int i = 0; i < size; i++) {
      result = (31 * result) + elements[i];
    }
    return result;
  }

  @Override
  public Utils.ResizableIntList intCopyWithCapacity(int size) {
    // The requested capacity must hold the current elements; the copy is always mutable, even when
    // made from the shared empty list.
    if (size < this.size) {
      throw new IllegalArgumentException();
    }
    return new PackedIntList(Arrays.copyOf(elements, size), this.size, true);
  }

  public Integer getInteger(int index) {
    return getInt(index);
  }

  @Override
  public int getInt(int index) {
    checkIndex(index);
    return elements[index];
  }

  @Override
  public int indexOf(Object o) {
    if (!(o instanceof Integer)) {
      return -1;
    }
    int element = (Integer) o;
    int numElems = size();
    for (int i = 0; i < numElems; i++) {
      // if we find the element in the list we return its index.
      if (elements[i] == element) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public boolean contains(Object o) {
    return indexOf(o) != -1;
  }

  @Override
  public int size() {
    return size;
  }

  public Integer setInteger(int i, Integer element) {
    return setInt(i, element);
  }

  public int setInt(int index, int element) {
    ensureMutable();
    checkIndex(index);
    int previousValue = elements[index];
    elements[index] = element;
    return previousValue;
  }

  public boolean addInteger(Integer element) {
    addInt(element);
    return true;
  }

  public void insertInteger(int index, Integer element) {
    insert(index, element);
  }

  @Override
  public void addInt(int element) {
    ensureMutable();
    // When the array is full the new length is size*3/2+1: a full list of 10 grows to 16, and the
    // plus one lets a zero-length array grow to 1.
    if (size == elements.length) {
      // Resize to 1.5x the size
      int[] newArray = new int[((size * 3) / 2) + 1];
      System.arraycopy(elements, 0, newArray, 0, size);
      elements = newArray;
    }

    elements[size++] = element;
  }

  private void insert(int index, int element) {
    ensureMutable();

    // index may equal size, which appends at the end.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    // With spare room the tail shifts right by one in place; when full, the contents are copied
    // into a larger array in two pieces that leave a gap at index, so no second shift is needed.
    if (size < elements.length) {
      // Shift everything over to make room
      System.arraycopy(elements, index, elements, index + 1, size - index);
    } else {
      // Resize to 1.5x the size
      int[] newArray = new int[((size * 3) / 2) + 1];

      // Copy over prev elements
      System.arraycopy(elements, 0, newArray, 0, index);

      // Copy over rest of elements
      System.arraycopy(elements, index, newArray, index + 1, this.size - index);
      elements = newArray;
    }

    elements[index] = element;
    size++;
    modCount++;
  }

  @Override
  public boolean addAll(Collection collection) {
    ensureMutable();

    Utils.checkNotNull(collection);

    // We specialize when adding another PackedIntList.
    if (!(collection instanceof PackedIntList)) {
      return super.addAll(collection);
    }

    PackedIntList list = (PackedIntList) collection;
    if (list.size == 0) {
      return false;
    }

    // Compares against the room left below Integer.MAX_VALUE so size plus list.size is never
    // computed in an overflowing form.
    int overflow = Integer.MAX_VALUE - size;
    if (overflow < list.size) {
      // We can't actually represent a list this large.
      throw new OutOfMemoryError();
    }

    int newSize = size + list.size;
    // Grows to exactly the combined size here, with no spare room.
    if (newSize > elements.length) {
      elements = Arrays.copyOf(elements, newSize);
    }

    System.arraycopy(list.elements, 0, elements, size, list.size);
    size = newSize;
    modCount++;
    return true;
  }

  public Integer removeInteger(int i) {
    ensureMutable();
    checkIndex(i);
    int value = elements[i];
    if (i < size - 1) {
      System.arraycopy(elements, i + 1, elements, i, size - i - 1);
    }
    size--;
    modCount++;
    return value;
  }

  private void checkIndex(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }

  private String outOfBoundsMessage(int index) {
    return "Index:" + index + ", Size:" + size;
  }
}
