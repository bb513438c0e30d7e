/*
 * Base for features that always report themselves disabled; isEnabled is final, so subclasses
 * cannot turn it back on.
 */
package app;

public abstract class DisabledFeature extends FeatureBase {
  @Override
  public final boolean isEnabled() {
    return false;
  }
}
