package com.ixsavio.mobile.notification.service;

import com.ixsavio.mobile.EpsilonRegistrationException;
import com.ixsavio.mobile.InvalidRequestException;
import com.ixsavio.mobile.notification.model.RegistrationRequest;
import com.ixsavio.mobile.notification.model.RegistrationResult;

/**
 * Package-private, so code outside the package reaches register through the public
 * EpsilonRegistrationService, which never returns null and throws R03 instead.
 */
interface RegistrationService {

	 /**
	  * Dispatches the registration operation for the given request in a background task
	  *
	  * @param request RegistrationRequest to be interpreted
	  * @throws InvalidRequestException if request is invalid
	  * @throws EpsilonRegistrationException if there is an error registering the device
	  */
	 RegistrationResult register(RegistrationRequest request)
		 throws InvalidRequestException, EpsilonRegistrationException;

 }
