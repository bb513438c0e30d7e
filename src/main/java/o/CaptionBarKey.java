/*
 * Padded integer directive over DateAccessor values for a padded time field, with padding set by a
 * PadMode; equality and hashing depend only on that mode.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class CaptionBarKey extends PaddedIntDirective<DateAccessor> {
  private final PadMode type;
  public CaptionBarKey(PadMode type) {
    // ZERO passes 2 as the second argument and other modes pass 1; only SPACE passes a non-null
    // third argument of 2.
    super(TimeFieldSpecs.INSTANCE.paddedField(),
      type == PadMode.ZERO ? 2 : 1,
        type == PadMode.SPACE ? Integer.valueOf(2) : null);
    Intrinsics.checkNotNullParameter(type, "");
    this.type = type;
  }
  @Override
  public boolean equals(Object other) {
    return other instanceof CaptionBarKey &&
      type == ((CaptionBarKey) other).type;
  }
  @Override
  public int hashCode() {
    return type.hashCode();
  }
}
