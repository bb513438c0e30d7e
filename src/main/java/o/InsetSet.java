/*
 * A Set that is also an InsetsCollection and adds no members of its own.
 */
package o;

import java.util.Set;

public interface InsetSet<E> extends Set<E>, InsetsCollection<E> {
}
