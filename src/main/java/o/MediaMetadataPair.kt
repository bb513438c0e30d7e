package o

import android.support.v4.media.MediaMetadataCompat

public class MediaMetadataPair(
    private val primary: MediaMetadataCompat,
    private val secondary: MediaMetadataCompat
) {
    public fun getPrimary(): MediaMetadataCompat {
        return this.primary;
    }

    public fun getSecondary(): MediaMetadataCompat {
        return this.secondary;
    }

    /**
     * Equal only to another MediaMetadataPair whose primary and secondary are both equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true;
        } else if (other !is MediaMetadataPair) {
            return false;
        } else {
            if (this.primary != other.primary) {
                return false;
            } else if (this.secondary != other.secondary) {
                return false;
            } else {
                return true;
            }
        }
    }

    public override fun hashCode(): Int {
        // Consistent with equals, e.g. hashes 2 and 3 give 2*31+3 = 65.
        return this.primary.hashCode() * 31 + this.secondary.hashCode();
    }

    public override fun toString(): String {
        return "RatingCompat(onTransact=" + this.primary + ", asInterface=" + this.secondary + ')';
    }
}
