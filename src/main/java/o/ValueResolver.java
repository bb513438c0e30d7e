/*
 * A serial format contract: resolve decodes a string through a deserialization strategy, and
 * format encodes a value to a string through a serialization strategy.
 */
package o;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerialFormat;
import kotlinx.serialization.SerializationStrategy;

public interface ValueResolver extends SerialFormat {
    <T> T resolve(DeserializationStrategy<? extends T> property, String str);

    <T> String format(SerializationStrategy<? super T> type, T t);
}
