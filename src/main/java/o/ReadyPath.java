package o;

/** A path that is ready to draw (BorderCacheListener.onPathReady). */
public interface ReadyPath {
}
