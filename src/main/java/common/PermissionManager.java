package common;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Remembers the runtime permissions the user has been asked for in this run, so a screen does not
 * ask again for one the user has already answered.
 */
public class PermissionManager {

    private static final PermissionManager instance = new PermissionManager();

    private final Set<String> skippedPermissions = new HashSet<>();

    public static PermissionManager getInstance() {
        return instance;
    }

    public synchronized void addSkippedPermissions(String[] permissions) {
        if (permissions != null) {
            Collections.addAll(skippedPermissions, permissions);
        }
    }

    public synchronized boolean isSkipped(String permission) {
        return skippedPermissions.contains(permission);
    }

    public synchronized void clear() {
        skippedPermissions.clear();
    }
}
