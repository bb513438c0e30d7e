/*
 * Wraps a string and renders it between angle brackets, so "abc" prints as <abc>.
 */
package app;

public final class BracketedName {
    public final String value;

    public BracketedName(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return "<" + this.value + '>';
    }
}
