/*
 * Callback interface that receives a drawn border key and, separately, a ready path.
 */
package o;

public interface BorderCacheListener {
  void onBorderDrawn(@androidx.annotation.NonNull DrawnBorder key);

  void onPathReady(@androidx.annotation.NonNull ReadyPath path);
}
