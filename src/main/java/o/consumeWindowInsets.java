/*
 * A FlaggedBase over getModifierLocalConsumedWindowInsets whose constructor always passes false.
 */
package o;

public final class consumeWindowInsets extends FlaggedBase<getModifierLocalConsumedWindowInsets> {
  public consumeWindowInsets() {
    super(false);
  }
}
