/*
 * Sentinel head node for a lock-free linked list; it can never be removed and always reports
 * itself as present.
 */
package app;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public class ListHead extends LockFreeLinkedListNode {
  @Override // kotlinx.coroutines.internal.LockFreeLinkedListNode
  public boolean remove() {
    // rejectRemoval always throws IllegalStateException, so this cast never runs and remove()
    // never returns normally.
    return (Boolean) (Object) rejectRemoval();
  }

  public final Void rejectRemoval() {
    throw new IllegalStateException("head cannot be removed");
  }

  @Override // kotlinx.coroutines.internal.LockFreeLinkedListNode
  public boolean isRemoved() {
    return false;
  }
}
