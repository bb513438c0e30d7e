/*
 * Receives published gesture events and drag targets through two separate callbacks.
 */
package o;

public interface AnchoredDraggableStateCompanion {
    void onGesture(GestureEvent event);

    void onDragTarget(DragTarget target);
}
