package o;

/** A border that has been drawn (BorderCacheListener.onBorderDrawn). */
public interface DrawnBorder {
}
