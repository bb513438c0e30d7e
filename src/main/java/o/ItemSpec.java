/*
 * Declares no members and serves as the common type the spec classes here implement.
 */
package o;

public interface ItemSpec<T> {
}
