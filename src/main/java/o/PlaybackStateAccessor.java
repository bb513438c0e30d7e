/*
 * Reads fields of a platform PlaybackState and its custom actions through static methods that take
 * Object, so callers need not reference those classes. Each method casts its argument and returns
 * the platform getter's value unchanged; an argument of the wrong type throws ClassCastException.
 */
package o;

import android.media.session.PlaybackState;
import android.os.Bundle;

import java.util.List;

public class PlaybackStateAccessor {
    /**
     * Custom actions arrive as the Object elements of the list from getCustomActions.
     */
    public static final class CustomAction {
        public static String getAction(Object customAction) {
            return ((PlaybackState.CustomAction) customAction).getAction();
        }

        public static CharSequence getName(Object customAction) {
            return ((PlaybackState.CustomAction) customAction).getName();
        }

        public static int getIcon(Object customAction) {
            return ((PlaybackState.CustomAction) customAction).getIcon();
        }

        public static Bundle getCustomActionExtras(Object customAction) {
            return ((PlaybackState.CustomAction) customAction).getExtras();
        }
    }

    public static int getState(Object state) {
        return ((PlaybackState) state).getState();
    }

    public static long getPosition(Object state) {
        return ((PlaybackState) state).getPosition();
    }

    public static long getBufferedPosition(Object state) {
        return ((PlaybackState) state).getBufferedPosition();
    }

    public static float getPlaybackSpeed(Object state) {
        return ((PlaybackState) state).getPlaybackSpeed();
    }

    public static long getActions(Object state) {
        return ((PlaybackState) state).getActions();
    }

    public static CharSequence getErrorMessage(Object state) {
        return ((PlaybackState) state).getErrorMessage();
    }

    /**
     * Paired with getPosition, this timestamp marks when that position was recorded.
     */
    public static long getLastPositionUpdateTime(Object state) {
        return ((PlaybackState) state).getLastPositionUpdateTime();
    }

    public static List<Object> getCustomActions(Object state) {
        // The list is cast, not copied, so its elements remain PlaybackState.CustomAction
        // instances.
        return (List<Object>) (List) ((PlaybackState) state).getCustomActions();
    }

    public static long getActiveQueueItemId(Object state) {
        return ((PlaybackState) state).getActiveQueueItemId();
    }
}
