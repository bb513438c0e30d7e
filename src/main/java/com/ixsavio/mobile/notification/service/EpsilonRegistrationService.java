/*
 * Bound Android service that registers a device from a customer-data request and hands back its
 * token and ARN. register checks the request, then dispatchRegistrationTask starts a
 * RegisterDeviceTask through the instrumentation wrapper and blocks on its outcome, so the calling
 * thread waits until the background work ends. The outcome arrives as a RegistrationOperation
 * whose error flag decides whether its exception is thrown or its result returned.
 */
package com.ixsavio.mobile.notification.service;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.ixsavio.mobile.EpsilonRegistrationException;
import com.ixsavio.mobile.InvalidRequestException;
import com.ixsavio.mobile.notification.model.RegistrationOperation;
import com.ixsavio.mobile.notification.model.RegistrationRequest;
import com.ixsavio.mobile.notification.model.RegistrationResult;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.concurrent.ExecutionException;

import android.text.TextUtils;

@Instrumented
public class EpsilonRegistrationService
			extends Service
			implements RegistrationService
{
	private static final String TAG = EpsilonRegistrationService.class.getName();
	/**
	 * One binder per service instance; every onBind returns it, so all bound clients reach the
	 * same service object.
	 */
	private final IBinder mBinder = new EpsilonRegistrationServiceBinder();

	@Override
	public IBinder onBind(Intent intent)
	{
		return mBinder;
	}

	/**
	 * Returns this service instance public interface
	 */
	public class EpsilonRegistrationServiceBinder
				extends Binder
	{
		public EpsilonRegistrationService getService()
		{
			return EpsilonRegistrationService.this;
		}
	}

	@Override
	public RegistrationResult register(RegistrationRequest request) throws InvalidRequestException,
				EpsilonRegistrationException
	{
		//Check the registration request content
		if (request == null || !request.isValid())
		{
			// R01 covers a null request and one whose customer map is empty, including one built
			// from null.
			throw new InvalidRequestException("R01", "Request is missing values or invalid");
		}

		//Check that the registration request includes the customer key
		if (!request.getCustomerData().containsKey(RegistrationRequest.CUSTOMERKEY))
		{
			throw new InvalidRequestException("R02",
					"Request doesn't include a '" + RegistrationRequest.CUSTOMERKEY + "' key");
		}

		// Dispatch execution to background thread
		final RegistrationResult result = dispatchRegistrationTask(request);

		//Overall check
		if (result == null || TextUtils.isEmpty(result.getDeviceArn())
				|| TextUtils.isEmpty(result.getDeviceToken()))
		{
			// Reached when the task reports no error but gives no result, or a token or ARN that
			// is null or empty.
			throw new InvalidRequestException("R03",
					"Could not register device with given request parameters");
		}
		return result;

	}


	RegistrationResult dispatchRegistrationTask(RegistrationRequest request)
				throws EpsilonRegistrationException
	{
		RegisterDeviceTask task = new RegisterDeviceTask(getBaseContext(),
				request);

		AsyncTask<String, Void, RegistrationOperation> execute =
				(AsyncTask<String, Void, RegistrationOperation>)
        AsyncTaskInstrumentation.execute(task, new String[]{""});
		RegistrationOperation fromBackgroundThrea;

		try {

			// get blocks until the task finishes; interruption and task failure both fall through
			// to the R04 check.
			fromBackgroundThrea = execute.get();
		} catch (InterruptedException e)
		{
			Log.e(TAG, "register interrupted", e);
			fromBackgroundThrea = null; //To ensure the null exception
		} catch (ExecutionException e)
		{
			Log.e(TAG, "register execution failure" , e);
			fromBackgroundThrea = null; //to ensure null exception
		}


		if (fromBackgroundThrea == null)
		{
			throw new EpsilonRegistrationException("R04", "Couldn't get a registration result.");
		}
		if (fromBackgroundThrea.isError())
		{
			// An error outcome built with a null exception makes this throw a
			// NullPointerException.
			throw fromBackgroundThrea.getException();
		} else
		{
			return fromBackgroundThrea.getResult();
		}
	}

}
