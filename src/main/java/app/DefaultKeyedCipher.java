/*
 * Concrete KeyedCipher whose newEngine builds a DefaultCipherEngine from the given key and
 * counter; the key itself is passed on to the base class.
 */
package app;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class DefaultKeyedCipher extends KeyedCipher {
    public DefaultKeyedCipher(byte[] key) throws GeneralSecurityException {
        super(key);
    }

    @Override
    CipherEngine newEngine(byte[] key, int counter) throws InvalidKeyException {
        return new DefaultCipherEngine(key, counter);
    }
}
