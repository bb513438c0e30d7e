/*
 * Format part that parses with a primary part or any of several fallback parts but formats only
 * with the primary. parser() builds a plan with no operations of its own whose branches are the
 * primary's parser followed by each alternative's parser in list order. Formatting delegates
 * entirely to the primary. Equality and hashing cover both the primary and the alternatives.
 */
package app;

import o.KeyedItemProvider;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AlternativesParsingPart<T> implements KeyedItemProvider<T> {
    private final FormatPart<T> primary;
    private final List<FormatPart<T>> alternatives;

    public AlternativesParsingPart(FormatPart<? super T> primary, List<? extends FormatPart<? super T>> alternatives) {
        Intrinsics.checkNotNullParameter(primary, "");
        Intrinsics.checkNotNullParameter(alternatives, "");
        this.primary = (FormatPart<T>) primary;
        this.alternatives = (List<FormatPart<T>>) (List) alternatives;
    }

    public final FormatPart<T> getPrimary() {
        return this.primary;
    }

    public final List<FormatPart<T>> getAlternatives() {
        return this.alternatives;
    }

    public String toString() {
        // The primary is left out of the text form even though it takes part in equality.
        return "AlternativesParsing(" + this.alternatives + ")";
    }

    public boolean equals(Object obj) {
        if (obj instanceof AlternativesParsingPart) {
            AlternativesParsingPart other = (AlternativesParsingPart) obj;
            return Intrinsics.areEqual(this.primary, other.primary) && Intrinsics.areEqual(this.alternatives, other.alternatives);
        }
        return false;
    }

    public int hashCode() {
        return (this.primary.hashCode() * 31) + this.alternatives.hashCode();
    }

    @Override // o.KeyedItemProvider
    public ParserPlan<T> parser() {
        // The plan does no work of its own; everything happens in its branches.
        List operations = CollectionHelpers.emptyList();
        List<ParserPlan<T>> branches = CollectionHelpers.createListBuilder();
        // The primary branch goes first, ahead of every alternative, so branch order follows the
        // constructor arguments.
        branches.add(this.primary.parser());
        for (FormatPart<T> alternative : this.alternatives) {
            branches.add(alternative.parser());
        }
        return new ParserPlan<>(operations, CollectionHelpers.buildList(branches));
    }

    @Override // o.KeyedItemProvider
    public FormatterPlan<T> getLayoutType() {
        // Alternatives never affect output; two parts with the same primary format alike.
        return this.primary.getLayoutType();
    }
}
