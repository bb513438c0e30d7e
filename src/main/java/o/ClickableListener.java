/*
 * Callback interface that receives a non-null ListenerEvent for each reported event.
 */
package o;

public interface ClickableListener {
    public void onEvent(@androidx.annotation.NonNull ListenerEvent event);
}
