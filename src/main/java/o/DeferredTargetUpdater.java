/*
 * Marker interface that adds no members of its own to BaseHandler.
 */
package o;

public interface DeferredTargetUpdater extends BaseHandler {
}
