package o

import o.AppSettingsCallback as RestCallback

/**
 * The push notification service of the app's backend: a device's registration, its opt-in or
 * opt-out, the events of the messages it received, and its push token. Each call reports to the
 * callback, when one is given.
 *
 * @param <P> Notification setting
 * @param <X> Notification opt-in/opt-out request
 * @param <Y> Notification registration request
 * @param <Z> Deployment event
 */
interface PushRegistrationService<P, X, Y, Z> {
    fun pushNotificationOptInOptOut(p0: X, p1: RestCallback?)

    fun pushNotificationRegistration(p0: Y, p1: RestCallback?)

    fun pushNotificationDeploymentEvent(deploymentEvent: Z, callback: RestCallback?)

    fun sendRegistrationToServer(token: String, callback: RestCallback?)
}
