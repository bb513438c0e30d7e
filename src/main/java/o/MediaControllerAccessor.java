/*
 * Wraps the platform MediaController behind static methods typed as Object, so callers hold
 * controllers, tokens and playback info without naming the platform types. Session callbacks flow
 * from the platform into MediaControllerCallbackAdapter, which forwards each one to a
 * ControllerCallback, first fixing bundle class loaders and turning playback info into plain
 * integers. PlaybackInfoAccessor derives the stream type for those volume reports from the
 * playback's audio attributes.
 */
package o;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;

import java.util.List;

public class MediaControllerAccessor {
    public static Object createMediaController(Context context, Object sessionToken) {
        // The token must be a MediaSession.Token, or the cast throws ClassCastException.
        return new MediaController(context, (MediaSession.Token) sessionToken);
    }

    public static Object createCallbackAdapter(ControllerCallback callback) {
        // The returned object is a MediaController.Callback that the caller must register on a
        // controller itself.
        return new MediaControllerCallbackAdapter<>(callback);
    }

    public static boolean dispatchMediaButton(Object controllerObj, KeyEvent event) {
        // Returns the platform's result, which tells whether the event was sent to the session.
        return ((MediaController) controllerObj).dispatchMediaButtonEvent(event);
    }

    public static void sendCommand(Object controllerObj, String command, Bundle params, ResultReceiver resultReceiver) {
        ((MediaController) controllerObj).sendCommand(command, params, resultReceiver);
    }

    static class MediaControllerCallbackAdapter<T extends ControllerCallback> extends MediaController.Callback {
        protected final T callback;

        public MediaControllerCallbackAdapter(T callbackObject) {
            this.callback = callbackObject;
        }

        @Override
        public void onSessionDestroyed() {
            this.callback.onSessionDestroyed();
        }

        @Override
        public void onSessionEvent(String event, Bundle extras) {
            // Sets the bundle's class loader before the callback reads it, so custom parcelable
            // values inside can be unpacked.
            MediaSessionCompat.ensureClassLoader(extras);
            this.callback.onSessionEvent(event, extras);
        }

        @Override
        public void onPlaybackStateChanged(PlaybackState state) {
            this.callback.onPlaybackStateChanged(state);
        }

        @Override
        public void onMetadataChanged(MediaMetadata metadata) {
            this.callback.onMetadataChanged(metadata);
        }

        @Override
        public void onQueueChanged(List<MediaSession.QueueItem> queue) {
            this.callback.onQueueChanged(queue);
        }

        @Override
        public void onQueueTitleChanged(CharSequence title) {
            this.callback.onQueueTitleChanged(title);
        }

        @Override
        public void onExtrasChanged(Bundle extras) {
            // Same class loader step as for session events, applied to the session's extras.
            MediaSessionCompat.ensureClassLoader(extras);
            this.callback.onExtrasChanged(extras);
        }

        @Override
        public void onAudioInfoChanged(MediaController.PlaybackInfo info) {
            // Flattens the playback info into five ints; the stream type comes from the audio
            // attributes rather than from a direct getter.
            this.callback.onAudioInfoChanged(info.getPlaybackType(), PlaybackInfoAccessor.getStreamType(info), info.getVolumeControl(), info.getMaxVolume(), info.getCurrentVolume());
        }
    }

    public static class PlaybackInfoAccessor {
        public static AudioAttributes getPlaybackAudioAttributes(Object playbackInfoObj) {
            return ((MediaController.PlaybackInfo) playbackInfoObj).getAudioAttributes();
        }

        public static int getStreamType(Object playbackInfoObj) {
            // Reads the attributes on each call and maps them; nothing is cached.
            return mapUsageToStreamType(getPlaybackAudioAttributes(playbackInfoObj));
        }

        // Maps audio attributes to the matching legacy audio stream type.
        private static int mapUsageToStreamType(AudioAttributes attrs) {
            // Flag bits are checked before usage, and bit 1 before bit 4, so attributes with both
            // flags set give 7.
            if ((attrs.getFlags() & 1) == 1) {
                return 7;
            }
            if ((attrs.getFlags() & 4) == 4) {
                return 6;
            }

            // Without those flags the usage decides: an alarm usage gives 4, any notification
            // usage gives 5, and any usage not listed, such as media, falls to 3.
            switch (attrs.getUsage()) {
                case AudioAttributes.USAGE_VOICE_COMMUNICATION:
                    return 0;

                case AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING:
                    return 8;

                case AudioAttributes.USAGE_ALARM:
                    return 4;

                case AudioAttributes.USAGE_NOTIFICATION_RINGTONE:
                    return 2;

                case AudioAttributes.USAGE_ASSISTANCE_SONIFICATION:
                    return 1;

                case AudioAttributes.USAGE_NOTIFICATION:
                case AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_REQUEST:
                case AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT:
                case AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_DELAYED:
                case AudioAttributes.USAGE_NOTIFICATION_EVENT:
                    return 5;

                default:
                    return 3;
            }
        }
    }

    /**
     * Receives forwarded controller events; platform objects arrive typed as Object and must be
     * cast back by the implementer.
     */
    public interface ControllerCallback {
        void onAudioInfoChanged(int playbackType, int streamType, int controlType, int maxVolume, int currentVolume);

        void onMetadataChanged(Object metadata);

        void onSessionDestroyed();

        void onPlaybackStateChanged(Object state);

        void onQueueChanged(List<?> queue);

        void onQueueTitleChanged(CharSequence title);

        void onExtrasChanged(Bundle extras);

        void onSessionEvent(String event, Bundle extras);
    }
}
