/*
 * Rule that answers with the same fixed boolean from evaluate and defaultValue, whatever the
 * target.
 */
package app;

final class ConstantRule implements BooleanRule {
  private final boolean enabled;

  public ConstantRule(boolean constant) {
    this.enabled = constant;
  }

  @Override
  public boolean evaluate(RuleTarget p) {
    return enabled;
  }

  @Override
  public boolean defaultValue() {
    return enabled;
  }
}
