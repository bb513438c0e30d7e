// Stand-in for the push-messaging SDK's device registration task (outside code, not in the tree),
// written from EpsilonRegistrationService. Plain: it reaches no push service, so the operation ends
// with registration error R05 and the service reports it to its caller.
package com.ixsavio.mobile.notification.service;

import android.content.Context;
import android.os.AsyncTask;

import com.ixsavio.mobile.EpsilonRegistrationException;
import com.ixsavio.mobile.notification.model.RegistrationOperation;
import com.ixsavio.mobile.notification.model.RegistrationRequest;

class RegisterDeviceTask extends AsyncTask<String, Void, RegistrationOperation> {
    private final Context context;
    private final RegistrationRequest request;

    RegisterDeviceTask(Context context, RegistrationRequest request) {
        this.context = context;
        this.request = request;
    }

    @Override
    protected RegistrationOperation doInBackground(String... params) {
        return new RegistrationOperation(true,
                new EpsilonRegistrationException("R05", "No push registration service is available"));
    }
}
