/*
 * An immutable value that holds a zone's UUID, its name and string-to-string custom data.
 * Equality, hashing and the text form are all built from these three fields, and Moshi generates
 * its JSON adapter.
 */
package au.com.melmeren.point.model;

import java.util.Map;
import java.util.UUID;

import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class NotificationZoneInfo {
    private final UUID id;
    private final String name;
    private final Map<String, String> customData;

    /**
     * Rejects null for any of the three arguments by throwing before any field is set, so the
     * getters and hashCode never see null.
     */
    public NotificationZoneInfo(UUID id, String name, Map<String, String> customData) {
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(customData, "");
    
        this.id = id;
        this.name = name;
        this.customData = customData;
    }

    public final UUID getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final Map<String, String> getCustomData() {
        return this.customData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationZoneInfo)) return false;
        NotificationZoneInfo otherNotificationZone = (NotificationZoneInfo) other;
        // Compares each field by value, and a mismatch in any one of them makes the zones unequal.
        if (!Intrinsics.areEqual(this.id, otherNotificationZone.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, otherNotificationZone.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customData, otherNotificationZone.customData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with a multiplier of 31, so any two zones that are equal
        // under equals hash the same; the hash of customData depends on its entries, not on which
        // map instance holds them.
        int result = this.id.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.customData.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "NotificationZoneInfo(id=" + this.id + ", name=" + this.name + ", customData=" + this.customData + ")";
    }
}
