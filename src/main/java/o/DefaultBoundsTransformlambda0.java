package o;

/**
 * Abstract subtype of SharedTransitionScopeImplonStateRemoved11 with no members of its own.
 */
public abstract class DefaultBoundsTransformlambda0 extends KeyCreationParameters {
}
