/*
 * Immutable holder for a serialized key: its type URL, key material, variant, output prefix type
 * and optional id requirement, plus parameters derived from the type URL. The constructor is
 * private, so create is the only way to build one. create checks that the id requirement fits the
 * prefix type before it derives the parameters.
 */
package o;

import java.security.GeneralSecurityException;

public final class SerializedKey implements toAnimationState {
    private final String typeUrl;
    private final getPosdefault parameters;
    private final getEaseInCirc keyMaterial;
    private final ComplexDoubleKt.asBinder variant;
    private final updateTargetdefault outputPrefixType;
    private final Integer idRequirement;
    private SerializedKey(String typeUrl, getPosdefault parameters, getEaseInCirc keyMaterial,
                          ComplexDoubleKt.asBinder variant, updateTargetdefault outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.parameters = parameters;
        this.keyMaterial = keyMaterial;
        this.variant = variant;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }
    public static SerializedKey create(
            String typeUrl, getEaseInCirc keyMaterial, ComplexDoubleKt.asBinder variant,
            updateTargetdefault outputPrefixType, Integer idRequirement)
            throws GeneralSecurityException {

        // With RAW, an idRequirement of 5 throws and null passes. With any other prefix type, null
        // throws.
        if (outputPrefixType == updateTargetdefault.RAW) {
            if (idRequirement != null) {
                throw new GeneralSecurityException(
                        "Keys with output prefix type raw should not have an id requirement.");
            }
        } else if (idRequirement == null) {
            throw new GeneralSecurityException(
                    "Keys with output prefix type different from raw should have an id "
                    + "requirement.");
        }
        // Parameters are looked up from typeUrl alone, and only after the prefix check has passed.
        getPosdefault parameters = setRunninganimation_core_release.onTransact(typeUrl);
        return new SerializedKey(
                typeUrl, parameters, keyMaterial, variant, outputPrefixType, idRequirement);
    }
    public getEaseInCirc getKeyMaterial() {
        return keyMaterial;
    }
    public ComplexDoubleKt.asBinder getVariant() {
        return variant;
    }
    public updateTargetdefault getOutputPrefixType() {
        return outputPrefixType;
    }
    /**
     * Null exactly when the output prefix type is RAW, as create enforces.
     */
    public Integer getIdRequirement() {
        return idRequirement;
    }
    /**
     * Returns the parameters that create derived from typeUrl.
     */
    @Override
    public getPosdefault INotificationSideChannel() {
        return parameters;
    }
    public String getTypeUrl() {
        return typeUrl;
    }
}
