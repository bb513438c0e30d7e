/*
 * Unchecked exception type that adds no fields, constructors or methods.
 */
package o;

public class SpacingException extends RuntimeException {
}
