/*
 * Builds a per-instance session id from 10 bytes: epoch seconds (4), the millisecond remainder
 * (2), a process-wide counter (2) and the process id (2). The bytes are hex-encoded, joined with
 * the first 12 characters of a hash computed once per class load from a random UUID and the time,
 * then upper-cased. The id is fixed at construction and returned by both getSessionId and
 * toString.
 */
package app;

import o.HexUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

class SessionIdentifier {

    /**
     * Shared by every instance, so all ids made in one process end in the same 12 characters.
     */
    private static final String processHash = HexUtils.hash(UUID.randomUUID().toString() + System.currentTimeMillis());
    /**
     * Incremented before use, so the first id gets 1; only the low 16 bits are kept, so the count
     * wraps after 65535, and 65536 writes as 0x0000.
     */
    private static final AtomicLong sequence = new AtomicLong(0);
    private final String sessionId;

    SessionIdentifier() {
        final byte[] sessionIdBytes = new byte[10]; // 4 bytes for timestamp sec, 2 bytes for ms, 2 for sequence  , 2 for pid

        fillTimestamp(sessionIdBytes);
        fillSequence(sessionIdBytes);
        fillPid(sessionIdBytes);

        final String hex = HexUtils.toHex(sessionIdBytes);
        // The three substrings take hex characters 0 to 20 in order, so the prefix is the first 20
        // hex characters of the bytes, followed by 12 hash characters.
        sessionId = String.format(Locale.US, "%s%s%s%s", hex.substring(0, 12),
                hex.substring(12, 16), hex.subSequence(16, 20), processHash.substring(0, 12)).toUpperCase(Locale.US);
    }

    public String getSessionId() {
        return sessionId;
    }

    private void fillTimestamp(byte[] timestamp) {
        final long ms = new Date().getTime();
        // Seconds are cut to 32 bits; for ms 5,123 the seconds are 5 here and the remainder is 123
        // below.
        final byte[] secs = intToBytes(ms / 1000); // bytes 0 - 3
        timestamp[0] = secs[0];
        timestamp[1] = secs[1];
        timestamp[2] = secs[2];
        timestamp[3] = secs[3];

        final byte[] milliseconds = shortToBytes(ms % 1000);
        timestamp[4] = milliseconds[0]; // bytes 4 - 5
        timestamp[5] = milliseconds[1];


    }

    private void fillSequence(byte[] sequenceBytes) {
        final byte[] sequenceRaw = shortToBytes(
                sequence.incrementAndGet());  // bytes 6 - 7
        sequenceBytes[6] = sequenceRaw[0];
        sequenceBytes[7] = sequenceRaw[1];
    }

    private void fillPid(byte[] bytes) {
        int pid = android.os.Process.myPid();
        // Only the low 16 bits of the pid are kept, so pids that differ by 65536 give the same two
        // bytes.
        final byte[] pidBytes = shortToBytes(Integer.valueOf(pid).shortValue()); // bytes: 8 - 9
        bytes[8] = pidBytes[0];
        bytes[9] = pidBytes[1];
    }

    private static byte[] intToBytes(long i) {
        final ByteBuffer bb = ByteBuffer.allocate(4);
        // A new ByteBuffer is already big-endian, so putInt writes the high byte first; the later
        // order call does not change bytes already written.
        bb.putInt((int) i);
        bb.order(ByteOrder.BIG_ENDIAN);
        bb.position(0);

        return bb.array();
    }

    /**
     * Keeps the low 16 bits of i, high byte first, so 1 becomes bytes 0x00, 0x01.
     */
    private static byte[] shortToBytes(long i) {
        final ByteBuffer bb = ByteBuffer.allocate(2);
        bb.putShort((short) i);
        bb.order(ByteOrder.BIG_ENDIAN);
        bb.position(0);

        return bb.array();
    }

    @Override
    public String toString() {
        return sessionId;
    }
}
