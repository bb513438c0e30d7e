package com.ixsavio.mobile.notification.type;

/**
 * Represents the messaging events possible (use one when logging the event)
 *
 * <ul>
 * <li>DISMISSED: Send when a message was received yet the user performed no action (i.e. dismissed
 * without open or ignored)</li>
 * <li>OPENED: Send when a message was opened by the user</li>
 * <li>DELIVERED: Send when a message has been received in the device</li>
 * </ul>
 */
public enum MessageEvent {
	/**
	 * MessageLog compares these by identity, which holds because enum constants are singletons.
	 */
	OPENED, DISMISSED, DELIVERED
}
