/*
 * Holds one shared zero-length ListItem array to reuse wherever an empty one is needed.
 */
package o;

public final class ArrayTypes {

    public static final ListItem<?>[] EMPTY = new ListItem[0];

}
