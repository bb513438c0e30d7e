/*
 * A list state that, when constructed, builds an IndexedItems from its animation and hands it to
 * the key scope manager, unless that manager equals the empty one.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class LazyListStateScrollHelper extends LazyListStateBase {
  public LazyListStateScrollHelper(ScrollAnimation animation, KeyScopeManager keyScopeManager) {
    super(animation, keyScopeManager, null);
    Intrinsics.checkNotNull(animation, "");
    Intrinsics.checkNotNull(keyScopeManager, "");
    // Runs once, after the null checks.
    initItems();
  }

  private final void initItems() {
    // Nothing to collect while the manager is still the empty one
    if (Intrinsics.areEqual(getKeyScopeManager(), LazyGridItemInfo.emptyKeyScopeManager())) {
      return;
    }
    IndexedItems lIndexedItems = new IndexedItems(getAnimation());
    getKeyScopeManager().accept(lIndexedItems);
  }
}
