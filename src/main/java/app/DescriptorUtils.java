/*
 * Derives a hash code and a readable text form from a type descriptor. The hash mixes four parts:
 * the serial name, the type parameter array, and two 31-based rolling hashes, one over the element
 * serial names and one over the element kinds. The text form lists each element as its name and
 * serial name, wrapped in the descriptor's own serial name.
 */
package app;

import java.util.Arrays;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class DescriptorUtils {
    public static final int computeHashCode(TypeDescriptor descriptor, TypeDescriptor[] typeParameters) {
        Intrinsics.checkNotNullParameter(descriptor, "");
        Intrinsics.checkNotNullParameter(typeParameters, "");
        int hashCode = descriptor.getSerialName().hashCode();
        int hashCode2 = Arrays.hashCode(typeParameters);
        Iterable<TypeDescriptor> elements = Descriptors.elementDescriptors(descriptor);
        Iterator<TypeDescriptor> it = elements.iterator();
        // Starts at 1 as Arrays.hashCode does, so a descriptor with no elements adds 1, and a null
        // name adds 0.
        int i = 1;
        while (true) {
            int i2 = 0;
            if (!it.hasNext()) {
                break;
            }
            String name = it.next().getSerialName();
            if (name != null) {
                i2 = name.hashCode();
            }
            i = (i * 31) + i2;
        }
        Iterator<TypeDescriptor> it2 = elements.iterator();
        int i3 = 1;
        while (it2.hasNext()) {
            DescriptorKind kind = it2.next().getKind();
            i3 = (i3 * 31) + (kind != null ? kind.hashCode() : 0);
        }
        // The four parts are folded in a fixed order with factor 31, so reordering elements or
        // swapping name and kind data changes the result.
        return ((((hashCode * 31) + hashCode2) * 31) + i) * 31 + i3;
    }

    public static final String describe(TypeDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "");
        // For serial name Point with elements x and y whose serial name is Int, this yields
        // "Point(x: Int, y: Int)".
        return JoinUtils.joinToString(Ranges.until(0, descriptor.getElementsCount()), ", ", descriptor.getSerialName() + "(", ")", 0, null, (Transform<Integer, CharSequence>) i -> formatEntry(descriptor, (int) i), 24, null);
    }

    private static final CharSequence formatEntry(TypeDescriptor descriptor, int i) {
        return descriptor.getElementName(i) + ": " + descriptor.getElementDescriptor(i).getSerialName();
    }
}
