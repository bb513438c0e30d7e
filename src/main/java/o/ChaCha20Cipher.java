package o;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

/**
 * ChaCha20 cipher; each key and initial counter gets its own {@link ChaCha20Engine}.
 **/
public final class ChaCha20Cipher extends StreamCipherBase {
  /**
   * Constructs a new ChaCha20Cipher
   * @param key the key
   */
  public ChaCha20Cipher(byte[] key) throws GeneralSecurityException {
    super(key);
  }

  @Override
  KeyStreamEngine createEngine(byte[] key, int initialCounter) throws InvalidKeyException {
    return new ChaCha20Engine(key, initialCounter);
  }
}
