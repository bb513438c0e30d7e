package o;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide registry of key creators keyed by parameters class. Obtain it through getInstance.
 */
public final class DecayAnimation {
    private static final DecayAnimation instance = new DecayAnimation();
    private final Map<Class<? extends SharedTransitionScopeImplonStateRemoved11>, KeyCreator<? extends SharedTransitionScopeImplonStateRemoved11>> keyCreators = new HashMap();

    public interface KeyCreator<ParametersT extends SharedTransitionScopeImplonStateRemoved11> {
    }

    public static DecayAnimation getInstance() {
        return instance;
    }

    public <ParametersT extends SharedTransitionScopeImplonStateRemoved11> void registerKeyCreator(KeyCreator<ParametersT> keyCreator, Class<ParametersT> keyParametersClass) throws GeneralSecurityException {
        // Holding the lock makes the lookup and the put one step. Registering an equal creator
        // again for a class is allowed. A different creator throws and leaves the first one in
        // place.
        synchronized (this) {
            KeyCreator<? extends SharedTransitionScopeImplonStateRemoved11> existingCreator = this.keyCreators.get(keyParametersClass);
            if (existingCreator == null || existingCreator.equals(keyCreator)) {
                this.keyCreators.put(keyParametersClass, keyCreator);
            } else {
                throw new GeneralSecurityException("Different key creator for parameters class already inserted");
            }
        }
    }
}
