package app;

public final class StaticSegment<T> extends ParseTreeNode<T> {
    public StaticSegment(String name, T target, boolean flag) {
        super(name, target, flag);
        Checks.checkParameter(name, "");
    }

    @Override
    public ParseTreeNode<T> create(String name, T target, boolean flag) {
        Checks.checkParameter(name, "");
        if (SegmentNames.isBracketed(name)) {
            return new ParameterSegment(SegmentNames.getKeyName(name), target, flag);
        }
        return new StaticSegment(name, target, flag);
    }
}
