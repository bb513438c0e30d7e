/*
 * A grid writer whose writeValue sends the key to the parent's writeValue when primary is set, and
 * otherwise to the parent's write.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class LazyVerticalGrid extends LazyGridDslKt {
  private final boolean primary;

  public LazyVerticalGrid(final GridWriter lazyGridScope, final boolean primary) {
    super(lazyGridScope);
    Intrinsics.checkNotNull(lazyGridScope, "");
    this.primary = primary;
  }

  @Override
  public void writeValue(final String key) {
    Intrinsics.checkNotNull(key, "");
    // The flag is fixed at construction, so a given instance always takes the same path.
    if (primary) {
      super.writeValue(key);
    } else {
      super.write(key);
    }
  }
}
