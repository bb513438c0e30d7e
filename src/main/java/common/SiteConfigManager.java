package common;

/**
 * Holds the site configuration of the app.
 */
public class SiteConfigManager {
}
