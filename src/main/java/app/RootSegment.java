package app;

public final class RootSegment<T> extends PathSegment<T> {
    public RootSegment(String name) {
        super(name, null, false, 6, null);
        Checks.checkParameter(name, "");
    }

    @Override
    public PathSegment<T> createChild(String name, T target, boolean flag) {
        Checks.checkParameter(name, "");
        if (SegmentNames.isBracketed(name)) {
            return new ParameterSegment(SegmentNames.getKeyName(name), target, flag);
        }
        return new FirstSegment(name, target, flag);
    }
}
