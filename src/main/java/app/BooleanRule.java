package app;

/**
 * A yes/no rule evaluated against a target, with the answer it gives when it cannot be evaluated.
 */
interface BooleanRule {
    boolean evaluate(RuleTarget target);

    boolean defaultValue();
}
