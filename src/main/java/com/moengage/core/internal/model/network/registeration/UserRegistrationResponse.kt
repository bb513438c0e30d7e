/*
 * Describes a registration call's result as a success flag, a response code and the
 * RegistrationType it concerns.
 */
package com.moengage.core.internal.model.network.registeration

import com.moengage.core.model.user.registration.RegistrationType

internal data class UserRegistrationResponse(
    val isSuccess: Boolean,
    val responseCode: Int,
    val registrationType: RegistrationType
)
