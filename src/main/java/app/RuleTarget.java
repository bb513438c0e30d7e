package app;

/**
 * The object a BooleanRule is evaluated against.
 */
interface RuleTarget {
}
