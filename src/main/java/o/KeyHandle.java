/*
 * Holds key material as an ImmutableBytes value, built either from caller bytes or from
 * RandomSource output. Building from bytes and reading the bytes back both need a non-null
 * KeyAccessToken or throw NullPointerException; the token is only checked for null.
 */
package o;

public final class KeyHandle {
    private final ImmutableBytes delegate;

    private KeyHandle(ImmutableBytes param) {
        delegate = param;
    }

    public static KeyHandle fromBytes(byte encoded[], KeyAccessToken sAccess) {
        if (sAccess == null) {
            throw new NullPointerException("SecretKeyAccess required");
        } else {
            return new KeyHandle(ImmutableBytes.copyOf(encoded));
        }
    }

    /**
     * The argument goes to RandomSource.loadBytes, and the size of that result is what getStatus
     * later reports.
     */
    public static KeyHandle random(int handle) {
        return new KeyHandle(ImmutableBytes.copyOf(RandomSource.loadBytes(handle)));
    }

    /**
     * Returns the byte count of the held value rather than any status flag.
     */
    public int getStatus() {
        return delegate.size();
    }

    public byte[] getEncoded(KeyAccessToken sAccess) {
        if (sAccess == null) {
            throw new NullPointerException("SecretKeyAccess required");
        } else {
            return delegate.toByteArray();
        }
    }
}
