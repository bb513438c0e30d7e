package app;

public class ListHead extends LinkedListNode {
  @Override // app.LinkedListNode
  public boolean remove() {
    // This always throws: the head can never be removed, and the cast is never reached.
    return (Boolean) (Object) rejectRemoval();
  }

  public final Void rejectRemoval() {
    throw new IllegalStateException("head cannot be removed");
  }

  @Override // app.LinkedListNode
  public boolean isRemoved() {
    return false;
  }
}
