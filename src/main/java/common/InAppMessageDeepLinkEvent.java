package common;

/**
 * Posted when the call to action of an in-app message opened a deep link.
 */
public class InAppMessageDeepLinkEvent {
}
