/*
 * Minimal playback contract: stop, query the playing state, and observe state changes.
 */
package o;

public interface PlaybackController {
    
    interface StateCallback{
        void onStateChanged(boolean app);
    }
    
    void stop();
    
    boolean isPlaying();
    
}
