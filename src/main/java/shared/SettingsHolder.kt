package shared

/**
 * The application settings the services send at start: links, shared resources, promo modules,
 * contact details, order pick-up data, maintenance state, reward modifiers and app versions.
 */
interface SettingsHolder<L, R, P, C, O, M, W> {
    var contactInfo: C?
    var currentAppVersion: Int
    var links: L?
    var maintenanceInfo: M?
    var minimumAppVersion: Int
    var orderPickupData: O?
    var promoModules: P?
    var resources: R?
    var rewardModifiers: W?

    /** The system status; fails when the settings carry none. */
    fun requireSystemStatus(): String
}
