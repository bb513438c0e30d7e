/*
 * Padded integer directive over the month field of DateComponents, with padding arguments set by a
 * PadMode; keys with the same mode are equal and hash alike.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

final class SystemBarsKey extends
	    PaddedIntDirective<DateComponents> {
	  private final PadMode type;
	  public SystemBarsKey(PadMode type) {
	    // ZERO passes 2 as the second argument and other modes pass 1; only SPACE passes a third
	    // argument of 2.
	    super(DateFieldSpecs.INSTANCE.month(),
	        type == PadMode.ZERO ? 2 : 1,
	        type == PadMode.SPACE ? Integer.valueOf(2) : null);
	    Intrinsics.checkNotNullParameter(type, "");
	    this.type = type;
	  }
	  @Override
	  public boolean equals(Object other) {
	    return other instanceof SystemBarsKey &&
	        type == ((SystemBarsKey) other).type;
	  }
	  @Override
	  public int hashCode() {
	    return type.hashCode();
	  }
}
