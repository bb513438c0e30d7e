/*
 * Collection serializer hooks for lists that use an ArrayList as the mutable builder. Each untyped
 * override casts its builder and delegates to a protected typed helper, so a subclass can change
 * behaviour there. The descriptor wraps the element serializer's descriptor as a list type.
 */
package app;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ArrayListBuilder<E> extends BaseCollectionSerializer {
  private final TypeDescriptor descriptor;

  @Override
  public Object toBuilder(Object collection) {
    return copyToArrayList((List) collection);
  }

  @Override
  public void checkCapacity(Object builder, int capacity) {
    reserve((ArrayList) builder, capacity);
  }

  @Override
  public void insertElement(Object builder, int index, Object element) {
    insert((ArrayList) builder, index, (E) element);
  }

  @Override
  public int builderSize(Object builder) {
    return sizeOf((ArrayList) builder);
  }

  @Override
  public Object newBuilder() {
    return createList();
  }

  @Override
  public Object toResult(Object builder) {
    return asList((ArrayList) builder);
  }

  public ArrayListBuilder(ValueSerializer builders) {
    super(builders);
    Intrinsics.checkNotNullParameter(builders, "");
    // Built once here, so getDescriptor returns the same instance on every call.
    descriptor = new ListTypeDescriptor(builders.getDescriptor());
  }

  @Override
  public TypeDescriptor getDescriptor() {
    return this.descriptor;
  }

  protected ArrayList<E> createList() {
    return new ArrayList<E>();
  }

  protected int sizeOf(ArrayList<E> builderList) {
    Intrinsics.checkNotNullParameter(builderList, "");
    return builderList.size();
  }

  protected ArrayList<E> copyToArrayList(List<? extends E> builderList) {
    Intrinsics.checkNotNullParameter(builderList, "");
    List<? extends E> list = builderList;
    // An incoming ArrayList is reused as the builder itself, so later inserts change the caller's
    // list; any other List is copied. Example: a three-element LinkedList becomes a new ArrayList
    // holding the same three elements.
    if (!(builderList instanceof ArrayList))
      list = null; 
    ArrayList existing = (ArrayList)list;
    ArrayList<E> result = existing;
    if (existing == null)
      result = new ArrayList<E>(builderList); 
    return result;
  }

  protected void reserve(ArrayList<E> builderList, int capacity) {
    Intrinsics.checkNotNullParameter(builderList, "");
    // Only grows the backing array; the size stays the same.
    builderList.ensureCapacity(capacity);
  }

  protected void insert(ArrayList<E> builderList, int index, E element) {
    Intrinsics.checkNotNullParameter(builderList, "");
    builderList.add(index, element);
  }

  protected List<E> asList(ArrayList<E> builderList) {
    Intrinsics.checkNotNullParameter(builderList, "");
    // The builder is returned as the result without copying.
    return builderList;
  }
}
