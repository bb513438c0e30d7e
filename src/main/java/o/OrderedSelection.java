/*
 * Subclass of BaseSelection that adds no members and inherits all of its behavior.
 */
package o;

public class OrderedSelection extends BaseSelection {
}
