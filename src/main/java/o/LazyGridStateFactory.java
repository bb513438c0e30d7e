package o;

import app.StringValue;

public final class LazyGridStateFactory {
    /**
     * Throws on a null argument or a null parse result, so callers never receive null.
     */
    public static final StringValue create(String s) {
        NullChecks.checkParameterNotNull(s, "");
        StringValue item = new StringValue(s);
        NullChecks.checkExpressionNotNull(item, "");
        return item;
    }
}
