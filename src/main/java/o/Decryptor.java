/*
 * Declares decryption and a signature check over associated data, both reporting failure through
 * GeneralSecurityException.
 */
package o;

import java.security.GeneralSecurityException;

public interface Decryptor {

  byte[] decrypt(byte[] ciphertext) throws GeneralSecurityException;

  void authenticate(byte[] signature, byte[] associatedData) throws GeneralSecurityException;
}
