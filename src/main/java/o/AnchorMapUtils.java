package o;

public final class AnchorMapUtils {
  /** Copies every anchor of anchorList, with its value, into destination. */
  public static final void copyAnchors(AnchorMap destination, AnchorMap anchorList) {
    NullChecks.checkNotNullParameter(destination, "");
    NullChecks.checkNotNullParameter(anchorList, "");
    // Only keys found in anchorList are written; other entries in destination are left as they
    // were.
    for (AnchorKey closestId : anchorList.getKeys()) {
      NullChecks.checkNotNullExpressionValue(closestId, "");
      destination.put(closestId, anchorList.get(closestId));
    }
  }
}
