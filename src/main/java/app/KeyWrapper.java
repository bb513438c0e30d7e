/*
 * Holds key parameters and produces their serialized primitive form: SelfSerializingParameters
 * serialize themselves, other parameters go through the global SerializationRegistry. getPrimitive
 * wraps a GeneralSecurityException in UncheckedCryptoException, and getKey returns the held
 * parameters or, when they are null, parses them back from the primitive's template.
 */
package app;

import java.security.GeneralSecurityException;

public final class KeyWrapper {
    private final KeyParameters key;
    private final KeyPrimitive cachedPrimitive = null;

    public static KeyWrapper of(KeyParameters key) throws GeneralSecurityException {
        return new KeyWrapper(key);
    }

    private KeyWrapper(KeyParameters key) {
        this.key = key;
    }

    KeyPrimitive getPrimitive() {
        try {
            return computePrimitive();
        } catch (GeneralSecurityException e) {
            String description = String.valueOf(this.key);
            // The parameters' string form goes into the message so the failing type can be
            // identified.
            throw new UncheckedCryptoException("Parsing parameters failed in getProto(). You probably want to call some Tink register function for ".concat(description), e);
        }
    }

    KeyPrimitive computePrimitive() throws GeneralSecurityException {
        KeyPrimitive cached = this.cachedPrimitive;
        if (cached != null) {
            return cached;
        }
        KeyParameters current = this.key;
        return current instanceof SelfSerializingParameters ? ((SelfSerializingParameters) current).getSerialization().getPrimitive() : SerializationRegistry.globalInstance().serialize(this.key, ParametersSerialization.class).getPrimitive();
    }

    public KeyParameters getKey() throws GeneralSecurityException {
        KeyParameters current = this.key;
        return current != null ? current : KeyParametersParser.parse(getPrimitive().getTemplate());
    }
}
