// Stand-in for Firebase Performance Monitoring (firebase-perf, not served by any registry):
// the remote configuration holder (no remote configuration is fetched).
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }
}
