// Stand-in for Google Pay's wallet API (play-services-wallet, not served by any registry):
// without Google Play services no payment sheet opens, so resolveTask only logs the task's outcome
// and no activity result arrives; getStatusFromIntent reads the status a result intent carries.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;
    public static final String EXTRA_STATUS_CODE = "com.google.android.gms.wallet.EXTRA_STATUS_CODE";
    private static final String TAG = "AutoResolveHelper";

    private AutoResolveHelper() {
    }

    public static <T extends AutoResolvableResult> void resolveTask(Task<T> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(result -> {
            if (!result.isSuccessful()) {
                Log.w(TAG, "request " + requestCode + " not completed", result.getException());
            }
        });
    }

    public static Status getStatusFromIntent(Intent data) {
        int code = data == null ? CommonStatusCodes.INTERNAL_ERROR : data.getIntExtra(EXTRA_STATUS_CODE, CommonStatusCodes.INTERNAL_ERROR);
        return new Status(code);
    }
}
