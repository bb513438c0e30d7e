package o;

/**
 * The single "no value" result of functions that only act.
 */
public final class NoValue {
    public static final NoValue INSTANCE = new NoValue();

    private NoValue() {
    }

    @Override
    public String toString() {
        return "NoValue";
    }
}
