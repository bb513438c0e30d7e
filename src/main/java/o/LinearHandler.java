/*
 * Marker interface that adds no members beyond those it inherits from BaseHandler.
 */
package o;

public interface LinearHandler extends BaseHandler {
}
