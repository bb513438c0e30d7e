/*
 * Core of the ChaCha20 block function, whose only composite use is deriveSubkey. deriveSubkey
 * turns a 32-byte key and a 16-byte nonce into a 32-byte subkey the HChaCha20 way. Bytes are
 * converted to and from little-endian 32-bit words.
 */
package o;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.util.Arrays;

final class ChaCha20Core {
    /**
     * 16 bytes become four little-endian words that fill state[0..3].
     */
    private static final int[] CONSTANTS = toIntArray(new byte[]{101, 120, 112, 97, 110, 100, 32, 51, 50, 45, 98, 121, 116, 101, 32, 107});

    private static int rotateLeft(int x, int y) {
        // Java masks shift distances to five bits, so >>> -y acts as >>> (32 - y); for y = 16 both
        // halves shift by 16.
        return (x << y) | (x >>> (-y));
    }

    /**
     * The key must supply 8 words (state[4..11]), or arraycopy throws IndexOutOfBoundsException.
     */
    static void initState(int[] state, int[] key) {
        System.arraycopy(CONSTANTS, 0, state, 0, CONSTANTS.length);
        System.arraycopy(key, 0, state, CONSTANTS.length, 8);
    }

    static void chachaRounds(int[] state) {
        // Each of the 10 passes runs a column round and then a diagonal round, giving 20 rounds in
        // total.
        for (int i = 0; i < 10; ++i) {
            quarterRound(state, 0, 4, 8, 12);
            quarterRound(state, 1, 5, 9, 13);
            quarterRound(state, 2, 6, 10, 14);
            quarterRound(state, 3, 7, 11, 15);
            quarterRound(state, 0, 5, 10, 15);
            quarterRound(state, 1, 6, 11, 12);
            quarterRound(state, 2, 7, 8, 13);
            quarterRound(state, 3, 4, 9, 14);
        }
    }

    static void quarterRound(int[] g, int a, int b, int c, int d) {
        // Additions wrap modulo 2^32 through int overflow.
        g[a] = g[a] + g[b];
        g[d] = rotateLeft(g[d] ^ g[a], 16);
        g[c] = g[c] + g[d];
        g[b] = rotateLeft(g[b] ^ g[c], 12);
        g[a] = g[a] + g[b];
        g[d] = rotateLeft(g[d] ^ g[a], 8);
        g[c] = g[c] + g[d];
        g[b] = rotateLeft(g[b] ^ g[c], 7);
    }

    static int[] toIntArray(byte[] input) {
        // For example, 16 bytes give 4 ints and 32 bytes give 8.
        if ((input.length % 4) != 0) {
            throw new IllegalArgumentException("invalid input length");
        }
        IntBuffer intBuffer = ByteBuffer.wrap(input).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
        int[] ret = new int[intBuffer.remaining()];
        intBuffer.get(ret);
        return ret;
    }

    static byte[] toByteArray(int[] input) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(input.length * 4).order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.asIntBuffer().put(input);
        return byteBuffer.array();
    }

    static int[] hChaCha20(int[] key, int[] nonce) {
        int[] ret = new int[16];
        initState(ret, key);
        // The nonce must hold at least 4 words, or indexing throws.
        ret[12] = nonce[0];
        ret[13] = nonce[1];
        ret[14] = nonce[2];
        ret[15] = nonce[3];
        chachaRounds(ret);
        // Output words 0-3 and 12-15 are moved together so that copyOf(ret, 8) returns them in
        // order.
        ret[4] = ret[12];
        ret[5] = ret[13];
        ret[6] = ret[14];
        ret[7] = ret[15];
        return Arrays.copyOf(ret, 8);
    }

    static byte[] deriveSubkey(byte[] key, byte[] nonce) {
        return toByteArray(hChaCha20(toIntArray(key), toIntArray(nonce)));
    }
}
