/*
 * Pairs a KeyFormat with an identifier built from the format's typeId through CryptoUtil. The
 * constructor is private, so instances come only from the two factories. create uses
 * CryptoUtil.toBytes, while createChecked uses checkedToBytes and declares
 * GeneralSecurityException. identifier() returns that stored identifier and getKey() the format.
 */
package o;

import java.security.GeneralSecurityException;

public final class KeyHolder implements Identified {
    private final KeyFormat key;
    private final ByteSequence spec;

    @Override
    public ByteSequence identifier() {
        return this.spec;
    }

    private KeyHolder(KeyFormat format, ByteSequence identifier) {
        this.key = format;
        this.spec = identifier;
    }

    public static KeyHolder create(KeyFormat format) {
        return new KeyHolder(format, CryptoUtil.toBytes(format.typeId()));
    }

    public static KeyHolder createChecked(KeyFormat format) throws GeneralSecurityException {
        return new KeyHolder(format, CryptoUtil.checkedToBytes(format.typeId()));
    }

    public KeyFormat getKey() {
        return key;
    }
}
