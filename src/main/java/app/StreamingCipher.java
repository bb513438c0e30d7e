/*
 * Two-call contract: initialize takes a buffer and a byte array, and process moves an indexed
 * input segment into an output buffer, with last flagging the final segment. Either call may throw
 * GeneralSecurityException.
 */
package app;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public interface StreamingCipher {
    void initialize(ByteBuffer buffer, byte[] data) throws GeneralSecurityException;

    void process(ByteBuffer input, int index, boolean last, ByteBuffer output) throws GeneralSecurityException;
}
