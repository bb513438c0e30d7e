/*
 * Adds no members of its own; every method comes from BaseHandler.
 */
package o;

public interface HandlerConfig extends BaseHandler {
}
