/*
 * A marker interface that adds no members to BaseHandler.
 */
package app;

import o.BaseHandler;

public interface ExtendedHandler extends BaseHandler {
}
