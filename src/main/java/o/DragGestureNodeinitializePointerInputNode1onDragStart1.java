package o;

import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * Moshi's JsonWriter under the names part of the location SDK's generated adapters call; each
 * call hands on to the wrapped writer.
 */
public final class DragGestureNodeinitializePointerInputNode1onDragStart1 {
    final JsonWriter delegate;

    public DragGestureNodeinitializePointerInputNode1onDragStart1(JsonWriter delegate) {
        this.delegate = delegate;
    }

    /** beginObject */
    public DragGestureNodeinitializePointerInputNode1onDragStart1 onTransact() throws IOException {
        delegate.beginObject();
        return this;
    }

    /** name */
    public DragGestureNodeinitializePointerInputNode1onDragStart1 asBinder(String name) throws IOException {
        delegate.name(name);
        return this;
    }

    /** endObject */
    public DragGestureNodeinitializePointerInputNode1onDragStart1 INotificationSideChannel() throws IOException {
        delegate.endObject();
        return this;
    }
}
