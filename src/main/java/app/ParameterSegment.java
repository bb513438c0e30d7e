/*
 * Route tree node for a path parameter such as "{id}". It passes an empty name to the base class
 * and keeps the parameter key in its own field, which toString returns.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class ParameterSegment<T> extends ParseTreeNode<T> {
    private final String key;

    public ParameterSegment(String key, T target, boolean flag) {
        super("", target, flag);
        Intrinsics.checkNotNullParameter(key, "");
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }

    @Override
    public ParseTreeNode<T> create(String name, T target, boolean flag) {
        Intrinsics.checkNotNullParameter(name, "");
        if (SegmentNames.isBracketed(name)) {
            return new ParameterSegment(SegmentNames.getKeyName(name), target, flag);
        }
        return new StaticSegment(name, target, flag);
    }

    public String toString() {
        return this.key;
    }
}
