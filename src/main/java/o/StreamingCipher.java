/*
 * Declares segment-by-segment encryption and decryption into an output buffer, with a last-segment
 * flag on each call, plus access to a header buffer.
 */
package o;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public interface StreamingCipher {
    void decryptSegment(ByteBuffer first, ByteBuffer second, boolean isLastSegment, ByteBuffer output) throws GeneralSecurityException;

    void encryptSegment(ByteBuffer input, boolean isLastSegment, ByteBuffer output) throws GeneralSecurityException;

    ByteBuffer getHeader();
}
