package o;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * Moshi's JsonAdapter under the name part of the location SDK's generated adapters extend. asMoshi
 * gives the same adapter as a Moshi JsonAdapter.
 */
public abstract class accessprocessDragStart<T> {
    public abstract T fromJson(processDragCancel reader) throws IOException;

    public abstract void toJson(DragGestureNodeinitializePointerInputNode1onDragStart1 writer, T value) throws IOException;

    public JsonAdapter<T> asMoshi() {
        final accessprocessDragStart<T> self = this;
        return new JsonAdapter<T>() {
            @Override
            public T fromJson(JsonReader reader) throws IOException {
                return self.fromJson(new processDragCancel(reader));
            }

            @Override
            public void toJson(JsonWriter writer, T value) throws IOException {
                self.toJson(new DragGestureNodeinitializePointerInputNode1onDragStart1(writer), value);
            }

            @Override
            public String toString() {
                return self.toString();
            }
        };
    }

    /** A Moshi adapter seen through this type. */
    static <T> accessprocessDragStart<T> of(final JsonAdapter<T> adapter) {
        return new accessprocessDragStart<T>() {
            @Override
            public T fromJson(processDragCancel reader) throws IOException {
                return adapter.fromJson(reader.delegate);
            }

            @Override
            public void toJson(DragGestureNodeinitializePointerInputNode1onDragStart1 writer, T value) throws IOException {
                adapter.toJson(writer.delegate, value);
            }

            @Override
            public String toString() {
                return adapter.toString();
            }
        };
    }
}
