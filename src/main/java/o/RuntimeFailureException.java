/*
 * A final unchecked exception with only the implicit no-argument constructor and no message of its
 * own.
 */
package o;

public final class RuntimeFailureException extends RuntimeException {

}
