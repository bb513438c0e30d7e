package common;

import android.content.Context;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;

/**
 * The background work that follows scheduled orders.
 */
public final class ScheduleWorkUtils {

    /** Why a scheduled order is deleted. */
    public enum DeleteReason {
        ASAP("asap"),
        STORE_CLOSED("store_closed");

        private final String value;

        DeleteReason(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private ScheduleWorkUtils() {
    }

    /** True when work with the name is queued or running. */
    public static boolean isWorkScheduled(Context context, String uniqueName) {
        if (context == null) {
            return false;
        }
        try {
            List<WorkInfo> infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork(uniqueName).get();
            for (WorkInfo info : infos) {
                if (info.getState() == WorkInfo.State.RUNNING || info.getState() == WorkInfo.State.ENQUEUED) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /** The status is polled while a scheduled order is followed. */
    public static boolean shouldPollStatus() {
        return true;
    }
}
