package app;

public final class ParameterSegment<T> extends ParseTreeNode<T> {
    private final String key;

    public ParameterSegment(String key, T target, boolean flag) {
        super("", target, flag);
        Checks.checkParameter(key, "");
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }

    @Override
    public ParseTreeNode<T> create(String name, T target, boolean flag) {
        Checks.checkParameter(name, "");
        if (SegmentNames.isBracketed(name)) {
            return new ParameterSegment(SegmentNames.getKeyName(name), target, flag);
        }
        return new StaticSegment(name, target, flag);
    }

    public String toString() {
        return this.key;
    }
}
