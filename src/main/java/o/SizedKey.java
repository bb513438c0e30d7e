/*
 * Pairs key parameters with key material. A pair is admitted only through create, which rejects
 * material whose size differs from the size the parameters declare.
 */
package o;

import java.security.GeneralSecurityException;

public final class SizedKey extends ParameterizedKey {
    private final SizedKeyParameters params;
    private final KeyMaterial keyMaterial;

    /**
     * Both parameter accessors return the same stored object.
     */
    @Override public TypedKeyParameters getTypedParameters() {return getParams();}
    @Override public KeyParameters getKeyParameters() {return getParams();}
    /**
     * Private, so every instance has to pass the size check in create.
     */
    private SizedKey(SizedKeyParameters params,
                           KeyMaterial keyMaterial) {
        this.params = params;
        this.keyMaterial = keyMaterial;
    }
    
    public static SizedKey create (SizedKeyParameters params,
           KeyMaterial keyMaterial) throws
            GeneralSecurityException {
        // For example, parameters declaring size 32 with material of size 16 throw
        // GeneralSecurityException and no key is built.
        if (params.getKeySize() != keyMaterial.size()) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        return new SizedKey(params, keyMaterial);
    }
    
    /** @return the key material. */
    public KeyMaterial getKey() {
        return keyMaterial;
    }

    /** @return the key params. */
    public SizedKeyParameters getParams() {
        return params;
    }
}
