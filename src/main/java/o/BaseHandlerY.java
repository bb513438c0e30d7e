/*
 * Narrows BaseHandler into a separate subtype that adds no members of its own.
 */
package o;

public interface BaseHandlerY extends BaseHandler {
}
