/*
 * Implements KeySupport.KeyCreator with no members of its own.
 */
package o;

public final class KeyCreatorImpl implements KeySupport.KeyCreator {
}
