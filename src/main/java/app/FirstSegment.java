/*
 * Route tree node for a literal segment created directly under the root. Its children come from
 * create: a braced name such as "{id}" becomes a ParameterSegment keyed by the trimmed inner text,
 * and any other name becomes a StaticSegment.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class FirstSegment<T> extends ParseTreeNode<T> {
    public FirstSegment(String name, T target, boolean flag) {
        super(name, target, flag);
        Intrinsics.checkNotNullParameter(name, "");
    }

    @Override
    public ParseTreeNode<T> create(String name, T target, boolean flag) {
        Intrinsics.checkNotNullParameter(name, "");
        if (SegmentNames.isBracketed(name)) {
            return new ParameterSegment(SegmentNames.getKeyName(name), target, flag);
        }
        return new StaticSegment(name, target, flag);
    }
}
