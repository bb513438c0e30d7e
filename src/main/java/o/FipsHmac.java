/*
 * Constructs an HMAC primitive only when the FIPS compatibility check passes, and throws
 * GeneralSecurityException otherwise. The parameters are stored after the check.
 */
package o;

import java.security.GeneralSecurityException;

public final class FipsHmac implements HmacPrimitive {
    private static final FipsUtil.AlgorithmCompatibility FIPS_COMPATIBILITY = FipsUtil.AlgorithmCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO;
    private final HmacParameters parameters;
    public FipsHmac(final HmacParameters systemParameters) throws GeneralSecurityException {
        // The check runs before storing parameters, so a failed check leaves no instance.
        if (!FIPS_COMPATIBILITY.isCompatible()) {
            throw new GeneralSecurityException(
                "Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
        }
        this.parameters = systemParameters;
    }

}
