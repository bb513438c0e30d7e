/*
 * Adapts LinkedHashSet as the mutable builder of a set adapter: each untyped builder hook casts
 * its argument and forwards it to a protected typed method that subclasses may override. A builder
 * comes from newBuilder, or from toBuilder, which reuses an incoming LinkedHashSet as is and
 * copies any other set. Insert appends elements and ignores the index, and toResult returns the
 * same instance. Insertion order is kept and duplicates collapse, so builderSize can be lower than
 * the number of inserts.
 */
package o;

import java.util.LinkedHashSet;
import java.util.Set;

public final class LinkedHashSetAdapter<E> extends CollectionAdapter
{
    private final TypeDescriptor descriptor;
    
    @Override
    public Object toBuilder(final Object o) {
        return this.toLinkedHashSet((Set)o);
    }
    
    @Override
    public void ensureCapacity(final Object o, final int n) {
        this.ensureSetCapacity((LinkedHashSet)o, n);
    }
    
    @Override
    public void insert(final Object o, final int n, final Object o2) {
        this.addElement((LinkedHashSet)o, n, (E)o2);
    }
    
    @Override
    public int builderSize(final Object o) {
        return this.sizeOf((LinkedHashSet)o);
    }
    
    @Override
    public Object newBuilder() {
        return this.createSet();
    }
    
    @Override
    public Object toResult(final Object o) {
        return this.toSet((LinkedHashSet)o);
    }
    
    public LinkedHashSetAdapter(final ValueAdapter elementAdapter) {
        super(elementAdapter);
        // The descriptor wraps the element adapter's descriptor once at construction, and every
        // getDescriptor call returns that same object.
        this.descriptor = new SetDescriptor(elementAdapter.getDescriptor());
    }
    
    @Override
    public TypeDescriptor getDescriptor() {
        return this.descriptor;
    }
    
    protected LinkedHashSet<E> createSet() {
        return new LinkedHashSet<E>();
    }
    
    protected int sizeOf(final LinkedHashSet<E> set) {
        return set.size();
    }
    
    protected LinkedHashSet<E> toLinkedHashSet(final Set<? extends E> set) {
        LinkedHashSet set2;
        // Reusing the given instance means later inserts change the caller's own set; only sets of
        // other types are copied.
        if (set instanceof LinkedHashSet) {
            set2 = (LinkedHashSet)set;
        }
        else {
            set2 = null;
        }
        Object o = set2;
        if (set2 == null) {
            o = new LinkedHashSet<Object>(set);
        }
        return (LinkedHashSet<E>)o;
    }
    
    protected void addElement(final LinkedHashSet<E> set, final int n, final E e) {
        // The index is ignored because a set has no positions; adding an element that is already
        // present leaves the set unchanged.
        set.add(e);
    }
    
    // A LinkedHashSet cannot reserve capacity, so nothing is done here
    protected void ensureSetCapacity(final LinkedHashSet<E> set, final int n) {
    }
    
    protected Set<E> toSet(final LinkedHashSet<E> set) {
        return set;
    }
}
