package o;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide registry of key creators keyed by parameters class. Obtain it through getInstance.
 */
public final class KeyCreatorRegistry {
    private static final KeyCreatorRegistry instance = new KeyCreatorRegistry();
    private final Map<Class<? extends KeyCreationParameters>, KeyCreator<? extends KeyCreationParameters>> keyCreators = new HashMap();

    public interface KeyCreator<ParametersT extends KeyCreationParameters> {
    }

    public static KeyCreatorRegistry getInstance() {
        return instance;
    }

    public <ParametersT extends KeyCreationParameters> void registerKeyCreator(KeyCreator<ParametersT> keyCreator, Class<ParametersT> keyParametersClass) throws GeneralSecurityException {
        // Holding the lock makes the lookup and the put one step. Registering an equal creator
        // again for a class is allowed. A different creator throws and leaves the first one in
        // place.
        synchronized (this) {
            KeyCreator<? extends KeyCreationParameters> existingCreator = this.keyCreators.get(keyParametersClass);
            if (existingCreator == null || existingCreator.equals(keyCreator)) {
                this.keyCreators.put(keyParametersClass, keyCreator);
            } else {
                throw new GeneralSecurityException("Different key creator for parameters class already inserted");
            }
        }
    }
}
