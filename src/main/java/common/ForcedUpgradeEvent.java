package common;

/**
 * Posted when the app settings require an upgrade before the app can be used.
 */
public class ForcedUpgradeEvent {
}
