package o;

/**
 * Holds the result handed to a {@link TransactionOrderCallback}.
 */
public interface ResultHolder<T> {
}
