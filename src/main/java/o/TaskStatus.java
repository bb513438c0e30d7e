/*
 * Empty interface declaring no methods, so implementing it adds no behaviour.
 */
package o;

public interface TaskStatus {
}
