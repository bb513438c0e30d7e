/*
 * Empty interface that extends BaseHandler without adding methods.
 */
package o;

public interface ArcAboveHandler extends BaseHandler {
}
