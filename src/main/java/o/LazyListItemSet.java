/*
 * Describes an enum-kind descriptor whose element descriptors are built by a supplier handed to
 * LazyValues.create. Each element becomes a singleton-kind descriptor named after this descriptor
 * and the element's name. getElement reads from that array. Equality checks the kind, the name and
 * DescriptorNames.cached. hashCode and toString combine the name with DescriptorElements.names.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class LazyListItemSet extends GeneratedDescriptor {
    private final DescriptorKind itemProvider;
    private final LazyValue lazyItems;

    @Override
    public final DescriptorKind getKind() {
        return this.itemProvider;
    }

    public LazyListItemSet(final String str, int i) {
        super(str, null, i, 2, null);
        LazyListItemSet lazyListItemSet = this;
        this.itemProvider = DescriptorKind.EnumKind.INSTANCE;
        Intrinsics.checkNotNullParameter(str, "");
        // The supplier captures i and str, so the array length equals the element count passed to
        // the constructor.
        this.lazyItems = LazyValues.create(() -> createElementDescriptors(i, str, lazyListItemSet));
    }

    private final Descriptor[] getItemsArray() {
        return (Descriptor[]) this.lazyItems.getValue();
    }

    // One descriptor per element, named "<name>.<element name>".
    private static Descriptor[] createElementDescriptors(int count, String name, LazyListItemSet set) {
        Descriptor[] descriptors = new Descriptor[count];
        for (int index = 0; index < count; index++) {
            descriptors[index] = DescriptorBuilders.build(name + "." + set.getElementName(index), ElementKind.Singleton.INSTANCE, new Descriptor[0], null, 8, null);
        }
        return descriptors;
    }

    @Override
    public final Descriptor getElement(int i) {
        // An index outside 0 to count-1 throws ArrayIndexOutOfBoundsException.
        return getItemsArray()[i];
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any Descriptor is accepted, not only this class, so another implementation with enum
        // kind and matching name and cached names compares equal.
        if (obj == null || !(obj instanceof Descriptor)) {
            return false;
        }
        Descriptor other = (Descriptor) obj;
        if (other.getKind() != DescriptorKind.EnumKind.INSTANCE || !Intrinsics.areEqual(getName(), other.getName()) || !Intrinsics.areEqual(DescriptorNames.cached(this), DescriptorNames.cached(other))) {
            return false;
        }
        return true;
    }

    public final String toString() {
        return Joining.joinToString(DescriptorElements.names(this), ", ", getName() + '(', ")", 0, null, null, 56, null);
    }

    public final int hashCode() {
        int hashCode = getName().hashCode();
        Iterator<String> it = DescriptorElements.names(this).iterator();
        int i = 1;
        while (it.hasNext()) {
            String next = it.next();
            // Null names contribute 0. For example, names "a" and "b" give i = (31 + 97) * 31 + 98
            // = 4066.
            i = (i * 31) + (next != null ? next.hashCode() : 0);
        }
        return (hashCode * 31) + i;
    }
}
