package o;

/**
 * Encrypts and decrypts the strings the app keeps about its user (for example a profile handed to
 * the user manager with a loaded user). The application holds the one the app uses.
 */
public interface Cryptographer {

    String encrypt(String plainText);

    String decrypt(String cipherText);
}
