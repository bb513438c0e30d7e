/*
 * Format part made of an ordered list of keyed item providers. Parsing joins each provider's
 * parser plan in list order through ParserPlans.concat. Formatting collects each provider's
 * formatter plan and wraps them in a concatenated formatter, except that a lone formatter is
 * returned unwrapped. Equality, hashing and text form all follow the list.
 */
package app;

import o.KeyedItemProvider;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public class ConcatenatedFormatPart<T> implements FormatPart<T> {
    private final List<KeyedItemProvider<T>> parts;

    public ConcatenatedFormatPart(List<? extends KeyedItemProvider<? super T>> list) {
        Intrinsics.checkNotNullParameter(list, "");
        // The list is kept as given, not copied, so a caller that keeps adding to it changes this
        // part.
        this.parts = (List<KeyedItemProvider<T>>) (List) list;
    }

    public final List<KeyedItemProvider<T>> getParts() {
        return this.parts;
    }

    public String toString() {
        return "ConcatenatedFormatStructure(" + CollectionHelpers.joinToString(this.parts, ", ", null, null, 0, null, null, 62, null) + ")";
    }

    public boolean equals(Object obj) {
        return (obj instanceof ConcatenatedFormatPart) && Intrinsics.areEqual(this.parts, ((ConcatenatedFormatPart) obj).parts);
    }

    public int hashCode() {
        return this.parts.hashCode();
    }

    @Override // app.FormatPart
    public ParserPlan<T> parser() {
        List<KeyedItemProvider<T>> list = this.parts;
        // Presizes the result to the number of parts, or 10 when the size is unknown.
        ArrayList arrayList = new ArrayList(CollectionHelpers.collectionSizeOrDefault(list, 10));
        for (KeyedItemProvider<T> keyedItemProvider : list) {
            arrayList.add(keyedItemProvider.parser());
        }
        // Parser plans are rebuilt on each call; CachedConcatenatedFormatPart avoids this.
        return ParserPlans.concat(arrayList);
    }

    @Override // app.FormatPart
    public FormatterPlan<T> getLayoutType() {
        List<KeyedItemProvider<T>> list = this.parts;
        ArrayList arrayList = new ArrayList(CollectionHelpers.collectionSizeOrDefault(list, 10));
        for (KeyedItemProvider<T> keyedItemProvider : list) {
            arrayList.add(keyedItemProvider.getLayoutType());
        }
        // One part, say [a], yields a's own formatter with no wrapper. Zero or several parts, say
        // [a, b], yield a ConcatenatedFormatterPlan over [fa, fb].
        return arrayList.size() == 1 ? (FormatterPlan) CollectionHelpers.single(arrayList) : new ConcatenatedFormatterPlan(arrayList);
    }
}
