/*
 * Declares paired encrypt and decrypt over byte arrays, each taking associated data and able to
 * throw GeneralSecurityException.
 */
package o;

import java.security.GeneralSecurityException;

public interface CryptoOperations {
    byte[] decrypt(byte[] data, byte[] associatedData) throws GeneralSecurityException;

    byte[] encrypt(byte[] data, byte[] associatedData) throws GeneralSecurityException;
}
