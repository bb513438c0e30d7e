/*
 * Wraps a single format directive as a format part. Parsing goes to the directive's parser and
 * formatting goes to its formatter. Equality and hashing depend only on the directive.
 */
package app;

import o.KeyedItemProvider;
import kotlin.jvm.internal.Intrinsics;

public final class BasicFormatPart<T> implements KeyedItemProvider<T> {
    private final FormatDirective<T> directive;

    public BasicFormatPart(FormatDirective<? super T> directive) {
        Intrinsics.checkNotNullParameter(directive, "");
        this.directive = (FormatDirective<T>) directive;
    }

    public final FormatDirective<T> getCallback() {
        return this.directive;
    }

    public String toString() {
        return "BasicFormatStructure(" + this.directive + ")";
    }

    public boolean equals(Object obj) {
        return (obj instanceof BasicFormatPart) && Intrinsics.areEqual(this.directive, ((BasicFormatPart) obj).directive);
    }

    public int hashCode() {
        return this.directive.hashCode();
    }

    @Override // o.KeyedItemProvider
    public ParserPlan<T> parser() {
        // Asks the directive each time; nothing is cached here, unlike
        // CachedConcatenatedFormatPart.
        return this.directive.parser();
    }

    @Override // o.KeyedItemProvider
    public FormatterPlan<T> getLayoutType() {
        // The layout type is simply the directive's formatter.
        return this.directive.formatter();
    }
}
