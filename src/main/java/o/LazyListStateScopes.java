/*
 * Fills builders. The GridCellsFixed helpers put a key with a string, a number, or a list built by
 * running a block on a fresh ElementListBuilder. The ElementListBuilder helpers append a string,
 * or a value built by running a block on a fresh GridCellsFixed. Nesting these lets a block build
 * lists inside entries and entries inside lists.
 */
package o;

import kotlinx.serialization.json.JsonElement;
import kotlin.jvm.internal.Intrinsics;

public final class LazyListStateScopes {
  public static final JsonElement transact(final GridCellsFixed scope, final String key, final ScopedAction<? super ElementListBuilder, ActionResult> scrollBlock) {
    Intrinsics.checkNotNull(scope, "");
    Intrinsics.checkNotNull(key, "");
    Intrinsics.checkNotNull(scrollBlock, "");
    ElementListBuilder listScope = new ElementListBuilder();
    // The block runs to completion before build, so all it adds ends up in the stored list; the
    // return value is whatever put returns.
    scrollBlock.invoke(listScope);
    return scope.put(key, listScope.build());
  }

  public static final JsonElement transactNumber(final GridCellsFixed scope, final String key, final Number index) {
    Intrinsics.checkNotNull(scope, "");
    Intrinsics.checkNotNull(key, "");
    // index is not null-checked here and goes straight to fromNumber.
    return scope.put(key, LazyListStateKt.fromNumber(index));
  }

  public static final JsonElement transact(final GridCellsFixed scope, final String key, final String key2) {
    Intrinsics.checkNotNull(scope, "");
    Intrinsics.checkNotNull(key, "");
    return scope.put(key, LazyListStateKt.fromString(key2));
  }

  public static final boolean contains(final ElementListBuilder scope, final String key) {
    Intrinsics.checkNotNull(scope, "");
    // Appends key as a string element and returns what add reports.
    return scope.add(LazyListStateKt.fromString(key));
  }

  public static final boolean matchesScope(final ElementListBuilder scope,
      final ScopedAction<? super GridCellsFixed, ActionResult> block) {
    Intrinsics.checkNotNull(scope, "");
    Intrinsics.checkNotNull(block, "");
    // A new builder is made on each call, filled by the block and then appended as one element.
    GridCellsFixed gridScope = new GridCellsFixed();
    block.invoke(gridScope);
    return scope.add(gridScope.build());
  }
}
