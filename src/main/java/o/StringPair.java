package o;

import app.RuntimeChecks;

/**
 * A pair of strings, both set once in the constructor.
 */
public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        RuntimeChecks.checkParameterNotNull(first, "");
        RuntimeChecks.checkParameterNotNull(second, "");
        this.first = first;
        this.second = second;
    }
}
