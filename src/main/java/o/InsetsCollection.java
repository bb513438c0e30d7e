/*
 * A Collection type tagged with Kotlin's mapped-collection marker; it adds no members.
 */
package o;

import java.util.Collection;

public interface InsetsCollection<E> extends Collection<E>, kotlin.jvm.internal.markers.KMappedMarker {
}
