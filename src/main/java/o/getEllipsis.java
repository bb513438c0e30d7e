package o;

/**
 * Marker type joined into collection types (see {@link RunningCollection}).
 */
public interface getEllipsis {
}
