/*
 * List of strings whose slots may hold a String, a StyleValue or a byte array, turning an element
 * into a String only when it is read. getString writes the converted String back into its slot
 * when the source is cacheable, while setString and removeString convert the value they return
 * without caching. addRaw and getRaw store and read the unconverted form, and addAll copies
 * another StringListView's underlying elements so they stay unconverted.
 */
package o;

import common.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public class StringList extends ModifiableListBase implements RandomAccess, StringListView {

  /**
   * Shared immutable instance over an empty fixed list; LEGACY_EMPTY points to the same object.
   */
  private static final StringList EMPTY = new StringList(false);

  @Deprecated
  public static final StringListView LEGACY_EMPTY = EMPTY;

  private final List<Object> list;

  @Override
  public void add(int index, Object element) {
    addString(index, (String) element);
  }

  @Override
  public boolean add(Object element) {
    return super.add(element);
  }

  @Override
  public boolean isModifiable() {
    return super.isModifiable();
  }

  @Override
  public boolean equals(Object o) {
    return super.equals(o);
  }

  @Override
  public Object get(int index) {
    return getString(index);
  }

  @Override
  public int hashCode() {
    return super.hashCode();
  }

  @Override
  public Utils.ResizableList mutableCopyWithCapacity(int capacity) {
    return copyWithCapacity(capacity);
  }

  @Override
  public Object remove(int index) {
    return removeString(index);
  }

  @Override
  public boolean remove(Object o) {
    return super.remove(o);
  }

  @Override
  public boolean removeAll(Collection c) {
    return super.removeAll(c);
  }

  @Override
  public boolean retainAll(Collection c) {
    return super.retainAll(c);
  }

  @Override
  public Object set(int index, Object element) {
    return setString(index, (String) element);
  }

  public StringList() {
    this(10);
  }

  private StringList(boolean mutable) {
    super(mutable);
    this.list = Collections.emptyList();
  }

  public StringList(final int capacity) {
    this(new ArrayList<Object>(capacity));
  }

  private StringList(final ArrayList<Object> list) {
    this.list = list;
  }

  /**
   * Requires a capacity no smaller than size; the copy gets a new backing list holding the same
   * element objects, raw forms included.
   */
  public StringList copyWithCapacity(int size) {
    if (size < size()) {
      throw new IllegalArgumentException();
    }

    final ArrayList<Object> newArrayList = new ArrayList<>(size);
    newArrayList.addAll(list);
    return new StringList(newArrayList);
  }

  @Override
  public void addRaw(final StyleValue oo) {
    ensureMutable();
    list.add(oo);
    modCount++;
  }

  public String getString(final int index) {
    final Object o = list.get(index);
    if (o instanceof String) { // Already decoded as a string.
      return (String) o;
    }
    if (o instanceof StyleValue) {
      StyleValue iaToWrap = (StyleValue) o;
      String s = iaToWrap.text();
      // Only cacheable values replace their slot; otherwise the text is rebuilt on each read.
      if (iaToWrap.isCacheable()) {
        list.set(index, s);
      }
      return s;
    }

    // Decode the bytes and keep the decoded result when it may be cached.
    byte[] bytes = (byte[]) o;
    String s = Utils.decodeUtf8(bytes);
    if (Utils.isCacheable(bytes)) {
      list.set(index, s);
    }
    return s;
  }

  @Override
  public int size() {
    return list.size();
  }

  public String setString(final int index, final String o) {
    ensureMutable();
    // Returns the previous element converted to a String, decoding it if it was stored raw.
    return toStringValue(list.set(index, o));
  }

  public void addString(final int index, final String element) {
    ensureMutable();
    list.add(index, element);
    modCount++;
  }

  @Override
  public boolean addAll(final Collection c) {
    return addAll(size(), c);
  }

  @Override
  public boolean addAll(final int index, final Collection c) {
    ensureMutable();

    // Taking the other view's underlying elements keeps them in raw form instead of converting
    // each through get.
    final Collection<?> listToAdd = c instanceof StringListView
            ? ((StringListView)c).getUnderlyingElements()
            : c;
    final boolean ret = list.addAll(index, listToAdd);
    modCount++;
    return ret;
  }

  public String removeString(final int index) {
    ensureMutable();
    final Object removed = list.remove(index);
    modCount++;
    return toStringValue(removed);
  }

  @Override
  public void clear() {
    ensureMutable();
    list.clear();
    modCount++;
  }

  @Override
  public Object getRaw(final int index) {
    return list.get(index);
  }

  /** Converts a stored element to its string form. */
  private static String toStringValue(Object o) {
    if (o instanceof String) {
      return (String) o;
    }
    if (o instanceof StyleValue) {
      return ((StyleValue) o).text();
    }
    byte[] bytes = (byte[]) o;
    return Utils.decodeUtf8(bytes);
  }

  @Override
  public List<?> getUnderlyingElements() {
    // Callers see the raw elements through a read-only wrapper, so later changes to this list
    // remain visible.
    return Collections.unmodifiableList(list);
  }

  /**
   * A modifiable list is wrapped in a read-only view; an unmodifiable one is returned itself.
   */
  @Override
  public StringListView getUnmodifiableView() {
    if (isModifiable()) {
      return new ReadOnlyStringList(this);
    } else {
      return this;
    }
  }

}
