/*
 * Eight preset stream parameter sets, built at class load: four MacStreamParameters and four
 * HkdfStreamParameters, each pairing a key size of 16 or 32 with a segment size of 4096 or
 * 1048576. Each field takes the result of one private builder method, wrapped by
 * UncheckedCryptoException.callUnchecked so methods declaring checked exceptions can run inside
 * static field initializers.
 */
package app;

public final class StreamParameterPresets {
    /**
     * Initializers run in declaration order during class initialization, so a failing builder here
     * stops the whole class from loading.
     */
    public static final MacStreamParameters MAC_KEY16_4KB = UncheckedCryptoException.callUnchecked(() -> macKey16With4Kb());
    public static final MacStreamParameters MAC_KEY16_1MB = UncheckedCryptoException.callUnchecked(() -> macKey16With1Mb());
    public static final MacStreamParameters MAC_KEY32_4KB = UncheckedCryptoException.callUnchecked(() -> macKey32With4Kb());
    public static final MacStreamParameters MAC_KEY32_1MB = UncheckedCryptoException.callUnchecked(() -> macKey32With1Mb());
    public static final HkdfStreamParameters HKDF_KEY16_4KB = UncheckedCryptoException.callUnchecked(() -> hkdfKey16With4Kb());
    public static final HkdfStreamParameters HKDF_KEY16_1MB = UncheckedCryptoException.callUnchecked(() -> hkdfKey16With1Mb());
    public static final HkdfStreamParameters HKDF_KEY32_4KB = UncheckedCryptoException.callUnchecked(() -> hkdfKey32With4Kb());
    public static final HkdfStreamParameters HKDF_KEY32_1MB = UncheckedCryptoException.callUnchecked(() -> hkdfKey32With1Mb());

    private static MacStreamParameters macKey16With4Kb() throws Exception {
        // Every MAC preset sets the derived key size equal to the key size, uses HashType.DEFAULT
        // for both derivation and MAC, and fixes the tag size at 32; only key size and segment
        // size vary between them.
        return MacStreamParameters.builder().setKeySize(16).setDerivedKeySize(16).setDerivationHashType(MacStreamParameters.HashType.DEFAULT).setMacHashType(MacStreamParameters.HashType.DEFAULT).setTagSize(Integer.valueOf(32)).setSegmentSize(4096).build();
    }

    /**
     * 1048576 is 1024 * 1024, and 4096 is 4 * 1024.
     */
    private static MacStreamParameters macKey16With1Mb() throws Exception {
        return MacStreamParameters.builder().setKeySize(16).setDerivedKeySize(16).setDerivationHashType(MacStreamParameters.HashType.DEFAULT).setMacHashType(MacStreamParameters.HashType.DEFAULT).setTagSize(Integer.valueOf(32)).setSegmentSize(1048576).build();
    }

    private static MacStreamParameters macKey32With4Kb() throws Exception {
        return MacStreamParameters.builder().setKeySize(32).setDerivedKeySize(32).setDerivationHashType(MacStreamParameters.HashType.DEFAULT).setMacHashType(MacStreamParameters.HashType.DEFAULT).setTagSize(Integer.valueOf(32)).setSegmentSize(4096).build();
    }

    private static MacStreamParameters macKey32With1Mb() throws Exception {
        return MacStreamParameters.builder().setKeySize(32).setDerivedKeySize(32).setDerivationHashType(MacStreamParameters.HashType.DEFAULT).setMacHashType(MacStreamParameters.HashType.DEFAULT).setTagSize(Integer.valueOf(32)).setSegmentSize(1048576).build();
    }

    private static HkdfStreamParameters hkdfKey16With4Kb() throws Exception {
        // HKDF presets take a single hash type and no tag size; the derived key size again matches
        // the key size, and the same two segment sizes are used.
        return HkdfStreamParameters.builder().setKeySize(16).setDerivedKeySize(16).setHashType(HkdfStreamParameters.HashType.DEFAULT).setSegmentSize(4096).build();
    }

    private static HkdfStreamParameters hkdfKey16With1Mb() throws Exception {
        return HkdfStreamParameters.builder().setKeySize(16).setDerivedKeySize(16).setHashType(HkdfStreamParameters.HashType.DEFAULT).setSegmentSize(1048576).build();
    }

    private static HkdfStreamParameters hkdfKey32With4Kb() throws Exception {
        return HkdfStreamParameters.builder().setKeySize(32).setDerivedKeySize(32).setHashType(HkdfStreamParameters.HashType.DEFAULT).setSegmentSize(4096).build();
    }

    private static HkdfStreamParameters hkdfKey32With1Mb() throws Exception {
        return HkdfStreamParameters.builder().setKeySize(32).setDerivedKeySize(32).setHashType(HkdfStreamParameters.HashType.DEFAULT).setSegmentSize(1048576).build();
    }
}
