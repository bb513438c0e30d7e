package o;

/**
 * A named sentinel object, compared by identity; prints as its name in angle brackets.
 */
public final class StateMarker {
    public final String symbol;

    public StateMarker(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return '<' + symbol + '>';
    }
}
