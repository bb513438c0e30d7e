/*
 * Reads a wait time in milliseconds from a JSON object and wraps it as a fixed retry delay.
 * Parsing stops at the first nextRequestWaitMillis member and skips any other members; if that
 * member is missing, an IOException is thrown.
 */
package o;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

public abstract class RetryDelay {

    static RetryDelay fromMillis(long waitMillis) {
        return new FixedRetryDelay(waitMillis);
    }

    /**
     * The JsonReader, and with it the given reader, is closed on every exit, including the early
     * return and any failure.
     */
    public static RetryDelay parse(@androidx.annotation.NonNull Reader reader) throws IOException {
        JsonReader in = new JsonReader(reader);
        try {
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                if (name.equals("nextRequestWaitMillis")) {
                    // The value may be sent either as a JSON string or as a number
                    if (in.peek() == JsonToken.STRING) {
                        // A string that is not a valid long throws NumberFormatException, not
                        // IOException.
                        return fromMillis(Long.parseLong(in.nextString()));
                    }
                    return fromMillis(in.nextLong());
                }
                in.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            in.close();
        }
    }

    public abstract long getWaitMillis();
}
