package app;

import android.app.ActivityManager;
import android.content.Context;
import common.AppLogger;

/**
 * Class for getting memory information about the system.
 */
public class DeviceMemoryInfo {
    private static final AppLogger LOGGER = AppLogger.getInstance();
    private final Runtime runtime;
    private final Context context;
    private final ActivityManager activityManager;
    private final ActivityManager.MemoryInfo memoryInfo;

    public DeviceMemoryInfo(Context context) {
        this(Runtime.getRuntime(), context);
    }

    /**
     * Package-private so a Runtime other than the process one can be supplied.
     */
    DeviceMemoryInfo(Runtime runtime, Context context) {
        this.runtime = runtime;
        this.context = context;
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        memoryInfo = new ActivityManager.MemoryInfo();
        // Memory info is read once here, so getTotalMemory always reports this snapshot.
        activityManager.getMemoryInfo(memoryInfo);
    }

    /**
     * Returns the runtime's maximum heap size, converted from bytes.
     */
    public int getMaxMemory() {
        // The long result is narrowed to int by Utils.clampToInt.
        long maxMemory = StorageUnit.BYTES.convert(runtime.maxMemory());
        return Utils.clampToInt(maxMemory);
    }

    /**
     * Returns the memory class reported by Android, converted from megabytes.
     */
    public int getMemoryClass() {
        // getMemoryClass reports megabytes, which is why MEGABYTES is used here instead of BYTES.
        long memoryClass = StorageUnit.MEGABYTES.convert(activityManager.getMemoryClass());
        return Utils.clampToInt(memoryClass);
    }

    /**
     * Returns the device's total memory, converted from bytes.
     */
    public int getTotalMemory() {
        long totalMemory = StorageUnit.BYTES.convert(memoryInfo.totalMem);
        return Utils.clampToInt(totalMemory);
    }
}
