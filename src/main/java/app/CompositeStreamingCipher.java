/*
 * Builds one streaming cipher from several. Encryption is passed straight to the single output
 * cipher, while decryption hands the whole cipher list, the source stream and the associated data
 * to a DecryptingInputStream. The two members are set once in the constructor and never changed.
 */
package app;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.util.List;

final class CompositeStreamingCipher implements StreamingCipher {
    private final List<StreamingCipher> ciphers;
    private final StreamingCipher outputCipher;

    /**
     * Both references are kept as given, with no copy and no null check, so later changes to the
     * passed list are visible to decrypting streams opened afterwards.
     */
    public CompositeStreamingCipher(List<StreamingCipher> ciphers, StreamingCipher outputCipher) throws GeneralSecurityException {
        this.ciphers = ciphers;
        this.outputCipher = outputCipher;
    }

    @Override
    public InputStream openDecryptingStream(InputStream inputStream, byte[] associatedData) throws GeneralSecurityException, IOException {
        return new DecryptingInputStream(this.ciphers, inputStream, associatedData);
    }

    @Override
    public OutputStream openEncryptingStream(OutputStream outputStream, byte[] associatedData) throws GeneralSecurityException, IOException {
        // Only outputCipher writes, whatever ciphers are in the list.
        return this.outputCipher.openEncryptingStream(outputStream, associatedData);
    }
}
