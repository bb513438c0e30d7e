/*
 * Abstract registration client with register, unregister and a registration query that can throw
 * RemoteException. Instances come from builder(context).build(), which rejects a null Context and
 * otherwise returns a RegistrationClientImpl.
 */
package app;

import android.content.Context;
import android.os.RemoteException;

public abstract class RegistrationClient {
    public abstract void unregister();

    public abstract void register(RegistrationListener optimizeTaskRequest);

    public abstract RegistrationDetails getRegistration() throws RemoteException;

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {

        public RegistrationClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            return new RegistrationClientImpl(context);
        }

        private final Context context;

        private Builder(Context context) {
            this.context = context;
        }
    }
}
