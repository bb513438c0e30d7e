package o;

/** The region of a BitmapSource that is drawn into a bitmap. */
public interface BitmapRegion {
}
