package app;

/**
 * Holds one process-wide, mutable last-sync time in a static field.
 */
public abstract class SyncTimestamp {
   public static long lastSyncTime;
}
