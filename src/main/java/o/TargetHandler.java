/*
 * Marker interface that extends BaseHandler without adding any methods.
 */
package o;

public interface TargetHandler extends BaseHandler {}
