/*
 * Single callback signaling that a password was left empty.
 */
package o;

public interface PasswordCallback{
    void onEmptyPasswordError();
}
