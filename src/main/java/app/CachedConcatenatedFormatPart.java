/*
 * Concatenated format part that builds its parser and formatter once, at construction, and then
 * returns the same two plans on every call.
 */
package app;

import o.KeyedItemProvider;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CachedConcatenatedFormatPart<T> extends ConcatenatedFormatPart<T> {
    // Parser and formatter are built once and reused.
    private final ParserPlan<T> cachedAnimation = super.parser();
    /**
     * Field initializers run after super(list) has stored the parts, so the superclass builders
     * see the full list; later changes to that list are not reflected here.
     */
    private final FormatterPlan<T> cachedFormatter = super.getLayoutType();

    public CachedConcatenatedFormatPart(List<? extends KeyedItemProvider<? super T>> list) {
        super(list);
        Intrinsics.checkNotNullParameter(list, "");
    }

    @Override // app.ConcatenatedFormatPart
    public ParserPlan<T> parser() {
        return this.cachedAnimation;
    }

    @Override // app.ConcatenatedFormatPart
    public FormatterPlan<T> getLayoutType() {
        return this.cachedFormatter;
    }
}
