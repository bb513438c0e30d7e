package common;

public final class ValueHolders {
    /**
     * Rejects a null holder, then returns the value it holds.
     */
    public static final HeldValue valueOf(ValueHolder holder) {
        NullChecks.checkParameter(holder, "");
        return holder.getValue();
    }
}
