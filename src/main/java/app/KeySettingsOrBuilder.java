/*
 * Common type of KeySettings and its Builder; it adds nothing to BaseHandler.
 */
package app;

import o.BaseHandler;

public interface KeySettingsOrBuilder extends BaseHandler {
}
