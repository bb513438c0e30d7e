package common;

/**
 * Opens web pages in a custom tab.
 */
public class CustomTabsHelper {
}
