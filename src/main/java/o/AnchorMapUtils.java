package o;

import kotlin.jvm.internal.Intrinsics;

public final class AnchorMapUtils {
  /** Copies every anchor of anchorList, with its value, into destination. */
  public static final void copyAnchors(AnchorMap destination, AnchorMap anchorList) {
    Intrinsics.checkNotNullParameter(destination, "");
    Intrinsics.checkNotNullParameter(anchorList, "");
    // Only keys found in anchorList are written; other entries in destination are left as they
    // were.
    for (AnchorKey closestId : anchorList.getKeys()) {
      Intrinsics.checkNotNullExpressionValue(closestId, "");
      destination.put(closestId, anchorList.get(closestId));
    }
  }
}
