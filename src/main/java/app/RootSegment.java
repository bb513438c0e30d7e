package app;

public final class RootSegment<T> extends ParseTreeNode<T> {
    public RootSegment(String name) {
        super(name, null, false);
        Checks.checkParameter(name, "");
    }

    @Override
    public ParseTreeNode<T> create(String name, T target, boolean flag) {
        Checks.checkParameter(name, "");
        if (SegmentNames.isBracketed(name)) {
            return new ParameterSegment(SegmentNames.getKeyName(name), target, flag);
        }
        return new FirstSegment(name, target, flag);
    }
}
