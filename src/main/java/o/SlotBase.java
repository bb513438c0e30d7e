/*
 * Abstract subclass of SlotSupport that declares no members of its own.
 */
package o;

public abstract class SlotBase extends SlotSupport {
}
