package o;

/**
 * A named marker object (a "symbol"): compared by identity, printed as its name in angle
 * brackets. Used for special values such as {@link ResumeTokens#RESUME_TOKEN}.
 */
public final class Symbol {
    public final String symbol;

    public Symbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + this.symbol + ">";
    }
}
