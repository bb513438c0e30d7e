/*
 * Checked exception signalling a revoked token, always carrying the message "Token Revoked".
 */
package app;

public class TokenRevokedException extends Exception {

    public TokenRevokedException() {
        super("Token Revoked");
    }
}
