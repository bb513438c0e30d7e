package o;

/**
 * Abstract subtype of KeyCreationParameters with no members of its own.
 */
public abstract class DefaultBoundsTransformlambda0 extends KeyCreationParameters {
}
