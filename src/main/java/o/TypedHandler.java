/*
 * Extends BaseHandler as a marker type and adds no members of its own.
 */
package o;

public interface TypedHandler extends BaseHandler {
}
