/*
 * Walks a persistent map by following the next-key link stored in each node, starting from the
 * given key, and counts its steps against the map size to know when to stop. A mod-count snapshot
 * taken at construction, and refreshed after each remove, makes next fail fast if the backing map
 * was changed some other way. remove may be called once per next and deletes the last returned key
 * through a mutable view of the map.
 */
package o;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

/**
 * An iterator over the entries of a persistent map, following the key chain stored in each node.
 */
public class PersistentMapIterator<K, V> implements Iterator, FlowLayoutBuildingBlocks {
  private final LayoutScopeMarker<K, V> map;
  private Object nextKey;
  private Object lastKey;
  private boolean canRemove;
  private int expectedModCount;

  /**
   * Number of nodes returned so far; hasNext compares it with map.size(), so the walk ends by
   * count, not by a terminal key.
   */
  private int index;

  public PersistentMapIterator(final Object key, final LayoutScopeMarker<K, V> map) {
    Intrinsics.checkNotNull(map, "");
    nextKey = key;
    this.map = map;
    // NoKey marks that nothing has been returned yet.
    lastKey = NoKey.INSTANCE;
    expectedModCount = map.getBackingMap().getModCount();
  }

  @Override
  public Object next() {
    return nextNode();
  }

  public final LayoutScopeMarker<K, V> getMap() {
    return map;
  }

  public final Object getLastKey() {
    return lastKey;
  }

  @Override
  public boolean hasNext() {
    return index < map.size();
  }

  public IntrinsicWidthNode<V> nextNode() {
    checkForComodification();
    checkHasNext();
    lastKey = nextKey;
    canRemove = true;
    index++;
    final Object node = map.getBackingMap().get(nextKey);
    // A key on the chain whose lookup finds no node is reported as a key whose hash changed.
    if (node == null) {
      final String key = String.valueOf(nextKey);
      throw new ConcurrentModificationException("Hash code of a key (" + key 
          + ") has changed after it was added to the persistent map.");
    }
    final IntrinsicWidthNode<V> castedValue = (IntrinsicWidthNode<V>) node;
    nextKey = castedValue.getNextKey();
    return castedValue;
  }

  @Override
  public void remove() {
    checkCanRemove();
    final LayoutScopeMarker<K, V> source = this.map;
    final Object key = this.lastKey;
    FlowColumnScopeInstance.asMutable(source).remove(key);
    lastKey = null;
    canRemove = false;
    // This iterator's own removal changes the mod count, so the snapshot is taken again; index
    // drops because size shrank, e.g. size 3 and index 2 become size 2 and index 1, leaving one
    // more next.
    expectedModCount = map.getBackingMap().getModCount();
    index--;
  }

  private void checkHasNext() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
  }

  private void checkCanRemove() {
    if (!canRemove) {
      throw new IllegalStateException();
    }
  }

  private void checkForComodification() {
    if (map.getBackingMap().getModCount() != expectedModCount) {
      throw new ConcurrentModificationException();
    }
  }
}
