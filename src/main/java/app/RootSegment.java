/*
 * Top node of the route tree, with no target and its flag set to false. Literal children it
 * creates are FirstSegment nodes, and braced ones are ParameterSegment nodes.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class RootSegment<T> extends ParseTreeNode<T> {
    public RootSegment(String name) {
        super(name, null, false);
        Intrinsics.checkNotNullParameter(name, "");
    }

    @Override
    public ParseTreeNode<T> create(String name, T target, boolean flag) {
        Intrinsics.checkNotNullParameter(name, "");
        if (SegmentNames.isBracketed(name)) {
            return new ParameterSegment(SegmentNames.getKeyName(name), target, flag);
        }
        return new FirstSegment(name, target, flag);
    }
}
