package o;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * Moshi's JsonAdapter under the name part of the location SDK's generated adapters extend. asMoshi
 * gives the same adapter as a Moshi JsonAdapter.
 */
public abstract class postUpdateFocusedState<T> {
    public abstract T fromJson(accessgetCipherSuitesAsStringp reader) throws IOException;

    public abstract void toJson(StoreInfoViewExternalSyntheticLambda1 writer, T value) throws IOException;

    public JsonAdapter<T> asMoshi() {
        final postUpdateFocusedState<T> self = this;
        return new JsonAdapter<T>() {
            @Override
            public T fromJson(JsonReader reader) throws IOException {
                return self.fromJson(new accessgetCipherSuitesAsStringp(reader));
            }

            @Override
            public void toJson(JsonWriter writer, T value) throws IOException {
                self.toJson(new StoreInfoViewExternalSyntheticLambda1(writer), value);
            }

            @Override
            public String toString() {
                return self.toString();
            }
        };
    }

    /** A Moshi adapter seen through this type. */
    static <T> postUpdateFocusedState<T> of(final JsonAdapter<T> adapter) {
        return new postUpdateFocusedState<T>() {
            @Override
            public T fromJson(accessgetCipherSuitesAsStringp reader) throws IOException {
                return adapter.fromJson(reader.delegate);
            }

            @Override
            public void toJson(StoreInfoViewExternalSyntheticLambda1 writer, T value) throws IOException {
                adapter.toJson(writer.delegate, value);
            }

            @Override
            public String toString() {
                return adapter.toString();
            }
        };
    }
}
