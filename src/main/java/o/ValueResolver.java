package o;

/**
 * Parses values from strings with a reader and formats them back with a writer.
 */
public interface ValueResolver extends ValueFormat {
    <T> T resolve(ValueReader<? extends T> property, String str);

    <T> String format(ValueWriter<? super T> type, T t);
}
