/*
 * Returns the extras bundle of a platform PlaybackState passed as Object.
 */
package o;

import android.media.session.PlaybackState;
import android.os.Bundle;

public class PlaybackStateExtras {
    public static Bundle getPlaybackStateExtras(Object playbackState) {
        return ((PlaybackState) playbackState).getExtras();
    }
}
