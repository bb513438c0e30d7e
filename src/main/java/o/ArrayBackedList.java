/*
 * A read-only list that views the first count slots of an array. The constructor stores the array
 * reference without copying it, and EMPTY is a shared zero-length instance.
 */
package o;

import app.ReadOnlyList;

import java.util.Objects;

class ArrayBackedList<E> extends ReadOnlyList<E> {
  static final ReadOnlyList<Object> EMPTY = new ArrayBackedList<>(new Object[0], 0);

  final transient Object[] elements;

  private transient final int count;

   ArrayBackedList(Object[] elements, int count) {
    this.elements = elements;
    this.count = count;
  }

  @Override
  public int size() {
    return count;
  }

  @Override
  Object[] internalArray() {
    return elements;
  }

  @Override
  int internalLength() {
    return count;
  }

  @Override
  int internalOffset() {
    return 0;
  }

  /**
   * Copies the live elements into dst at offset and returns the next free index; for example,
   * count 3 at offset 2 returns 5.
   */
  @Override
  int copyIntoArray(Object[] dst, int offset) {
    System.arraycopy(elements, 0, dst, offset, count);
    return offset + count;
  }

  @Override
  public E get(int index) {
    // Rejects indexes outside 0 to count-1; a null slot throws instead of being returned.
    IndexChecks.checkElementIndex(index, count);
    @SuppressWarnings("unchecked")
    E element = (E) Objects.requireNonNull(elements[index]);
    return element;
  }
}
