package o;

import java.security.InvalidKeyException;

/**
 * ChaCha20 engine using 96-bit nonces.
 **/
public class ChaCha20Engine extends KeyStreamEngine {


  /**
   * Constructs a new ChaCha20 engine.
   * @param key the key
   * @param initialCounter The initial Counter
   */
  public ChaCha20Engine(byte[] key, int initialCounter) throws InvalidKeyException {
    super(key, initialCounter);
  }

  @Override
  public int[] createInitialState(int[] nonce, int counter) {
    // The nonce is counted in 32-bit ints: 12 bytes / 4 = 3, so only length 3 passes.
    if (nonce.length != nonceSizeInBytes() / 4) {
      throw new IllegalArgumentException(String.format(
          "ChaCha20 uses 96-bit nonces, but got a %d-bit nonce", 32 * nonce.length));
    }
    // 16-word block state: counter at word 12, nonce from word 13
    int[] newState = new int[16];
    ChaChaState.initState(newState, key);
    newState[12] = counter;
    System.arraycopy(nonce, 0, newState, 13, nonce.length);
    return newState;
  }

  @Override
  public int nonceSizeInBytes() {
    // Twelve bytes is 96 bits. createInitialState checks the nonce against this as three ints.
    return 12;
  }


}
