package com.ixverix.android.dunkindonuts.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

class ScheduleStatusWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    /**
     * Does no work. Every run reports success, so WorkManager never retries it.
     */
    override fun doWork(): Result {
        // Indicate whether the task finished successfully with the Result
        return Result.success()
    }
}
