/*
 * Builds, once at class load, an int table that turns each storage method's ordinal into a small
 * case number for switch statements.
 */
package o;

import com.dalvitro.mobile_sdk.main.policy.HSStorageMethod;

// Ordinal lookup tables for switches over the storage enums.
public abstract class StorageSwitchMaps {
    public static final int[] $SwitchMap$com$dalvitro$mobile_sdk$main$policy$HSStorageMethod;

    static {
        // Sized to the enum's current constant count; ordinals left unset read 0.
        int[] storageMethodMap = new int[HSStorageMethod.values().length];
        // Catching NoSuchFieldError lets class loading continue when a constant is absent at run
        // time.
        try {
            storageMethodMap[HSStorageMethod.SHARED_PREFERENCES.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            storageMethodMap[HSStorageMethod.DATA_STORE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$dalvitro$mobile_sdk$main$policy$HSStorageMethod = storageMethodMap;
        int[] storageTypeMap = new int[StorageType.values().length];
        try {
            storageTypeMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            StorageType type = StorageType.COOKIES;
            storageTypeMap[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
