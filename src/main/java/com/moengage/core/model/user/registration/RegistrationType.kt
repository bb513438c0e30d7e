package com.moengage.core.model.user.registration

/** Whether a user registration call registered or unregistered the user. */
enum class RegistrationType {
    REGISTER,
    UNREGISTER
}
