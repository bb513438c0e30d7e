/*
 * Immutable AEAD key record pairing AesEaxParams with secret key bytes, an optional ID requirement
 * and an output prefix. Instances come only from Builder. Its build method checks presence, key
 * size and ID agreement before calling the private constructor. buildVariant derives the prefix
 * from the parameters' variant. Both parameter accessors inherited from the base type return the
 * same AesEaxParams object.
 */
package app;

import java.security.GeneralSecurityException;

public final class KeyConfig extends AeadKeyBase {
    /**
     * Holds the output prefix chosen by buildVariant, which getOutputPrefix returns.
     */
    private final ByteSequence key;
    private final SecretKeyBytes keyMaterial;

    /**
     * Null when the parameters carry no ID requirement, and build refuses any mismatch between the
     * two.
     */
    private final Integer idRequirement;
    private final AesEaxParams parameters;

    private KeyConfig(AesEaxParams parameters2, SecretKeyBytes keyMaterial2, ByteSequence key2, Integer idRequirement2) {
        this.parameters = parameters2;
        this.keyMaterial = keyMaterial2;
        this.key = key2;
        this.idRequirement = idRequirement2;
    }

    public static Builder builder() {
        return new Builder();
    }

    public SecretKeyBytes getKeyMaterial() {
        return this.keyMaterial;
    }

    @Override
    public ByteSequence getOutputPrefix() {
        return this.key;
    }

    public AesEaxParams getParameters() {
        return this.parameters;
    }

    public Integer getIdRequirement() {
        return this.idRequirement;
    }

    @Override
    public AeadParams getAeadParameters() {
        return getParameters();
    }

    @Override
    public KeyParams getKeyParameters() {
        return getParameters();
    }

    public static class Builder {
        private Integer idRequirement = null;
        private SecretKeyBytes keyMaterial = null;
        private AesEaxParams parameters = null;

        public Builder setIdRequirement(Integer idRequirement2) {
            this.idRequirement = idRequirement2;
            return this;
        }

        public Builder setKeyMaterial(SecretKeyBytes keyMaterial2) {
            this.keyMaterial = keyMaterial2;
            return this;
        }

        public Builder setParameters(AesEaxParams parameters2) {
            this.parameters = parameters2;
            return this;
        }

        // Picks the output prefix that matches the parameters' variant.
        private ByteSequence buildVariant() {
            if (this.parameters.getVariant() == AesEaxParams.VariantType.NO_PREFIX) {
                return OutputPrefixes.EMPTY;
            }
            if (this.parameters.getVariant() == AesEaxParams.VariantType.LEGACY_PREFIX) {
                // Passes idRequirement through as set on the builder. build calls this only after
                // its ID checks have passed.
                return OutputPrefixes.legacyPrefix(this.idRequirement);
            }
            if (this.parameters.getVariant() == AesEaxParams.VariantType.ID_PREFIX) {
                return OutputPrefixes.idPrefix(this.idRequirement);
            }
            // Thrown for a variant other than the three handled. It escapes build as an
            // IllegalStateException, not a GeneralSecurityException.
            throw new IllegalStateException("Unknown AesEaxParameters.Variant: " + this.parameters.getVariant());
        }

        public KeyConfig build() throws GeneralSecurityException {
            // Checks run in order: presence, then size, then ID agreement. For example, parameters
            // expecting 16 key bytes with 32-byte material fail with Key size mismatch before any
            // ID check.
            if (this.parameters == null || this.keyMaterial == null) {
                throw new GeneralSecurityException("Cannot build without parameters and/or key material");
            } else if (this.parameters.getKeySizeBytes() != this.keyMaterial.size()) {
                throw new GeneralSecurityException("Key size mismatch");
            } else if (this.parameters.hasIdRequirement() && this.idRequirement == null) {
                throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
            } else if (this.parameters.hasIdRequirement() || this.idRequirement == null) {
                return new KeyConfig(this.parameters, this.keyMaterial, buildVariant(), this.idRequirement);
            } else {
                throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
            }
        }

        /**
         * Private so builders are obtained only through KeyConfig.builder().
         */
        private Builder() {
        }
    }
}
