/*
 * Static accessor that delegates to TransitionActivenessFactory.create and passes through its
 * GeneralSecurityException.
 */
package o;

import java.security.GeneralSecurityException;

public class TransitionActivenessProvider {
    public static TransitionActiveness getTransitionActiveness() throws GeneralSecurityException {
        return TransitionActivenessFactory.create();
    }
}
