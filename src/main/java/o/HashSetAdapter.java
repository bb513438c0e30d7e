/*
 * Adapts BaseSetHelper's untyped set operations to java.util.HashSet: each Object-taking override
 * casts its argument and calls a typed protected method, which does the actual set work.
 */
package o;

import java.util.HashSet;
import java.util.Set;

public final class HashSetAdapter<E> extends BaseSetHelper {

    private final ItemProviderLambda mDescriptor;

    // BaseSetHelper is extended raw: its methods take Object and forward to the typed HashSet methods below.
    @Override

    public Object toHashSet(Object set) {

        return copyToHashSet((Set) set);

    }

    @Override

    public void setCapacity(Object set, int capacity) {

        ensureCapacity((HashSet) set, capacity);

    }

    @Override

    public void add(Object set, int index, Object element) {

        addElement((HashSet) set, index, (E) element);

    }

    @Override

    public int sizeOf(Object set) {

        return countElements((HashSet) set);

    }

    @Override

    public Object newInstance() {

        return createSet();

    }

    @Override

    public Object asSet(Object set) {

        return toSet((HashSet) set);

    }

    public HashSetAdapter(ListItem<E> listItem) {

        super(listItem);

        // The descriptor is wrapped once here and the same object is returned by every
        // getDescriptor call.
        this.mDescriptor = new DescriptorItemProvider(listItem.getDescriptor());

    }

    @Override

    public ItemProviderLambda getDescriptor() {

        return mDescriptor;

    }

    protected HashSet<E> createSet() {

        return new HashSet<>();

    }

    protected int countElements(HashSet<E> set) {

        return set.size();

    }

    protected HashSet<E> copyToHashSet(Set<? extends E> list) {

        // An argument that is already a HashSet is returned itself, not copied, so later changes
        // through either reference affect both; any other Set is copied into a new HashSet.
        HashSet<E> set = list instanceof HashSet ? (HashSet) list : null;

        return set == null ? new HashSet<>(list) : set;

    }

    protected void addElement(HashSet<E> set, int index, E element) {

        // A set has no positions, so the index is ignored; adding a duplicate leaves the set
        // unchanged.
        set.add(element);

    }

    protected Set<E> toSet(HashSet<E> set) {

        return set;

    }

    protected void ensureCapacity(HashSet<E> set, int capacity) {

    }

}
