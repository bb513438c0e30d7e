package o;

/** Marks a Java collection type as read-only when seen from Kotlin; Kotlin's own marker. */
public interface MappedMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
