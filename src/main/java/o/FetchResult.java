package o;

/** Result a LayoutModifierNodeWithPassThroughIntrinsics fetch completes with. */
public interface FetchResult {
}
