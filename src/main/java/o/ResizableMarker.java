/*
 * Declares no methods, so implementing it adds only a type to check.
 */
package o;

public interface ResizableMarker {
}
