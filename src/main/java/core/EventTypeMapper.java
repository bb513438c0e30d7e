/*
 * Turns event-type names into mParticle EventType values and supplies a fixed layout id to its
 * base mapper.
 */
package core;

import android.content.Context;

import com.mparticle.MParticle;

public final class EventTypeMapper extends BaseEventMapper {

    @Override
    public int getLayoutId() {
        return EventMapperResources.Id.id;
    }

    public EventTypeMapper(Context context) {
        super(context);
        // The check comes after super because Java requires the super call to come first.
        Check.check(context, "");
    }

    public final MParticle.EventType toEventType(String str) {
        Check.check(str, "");
        // Matching is exact and case-sensitive. For example, "Search" yields Search, but "search"
        // falls through to the default branch.
        switch (str) {
            case "UserContent":
                return MParticle.EventType.UserContent;
            case "Search":
                return MParticle.EventType.Search;
            case "Social":
                return MParticle.EventType.Social;
            case "UserPreference":
                return MParticle.EventType.UserPreference;
            case "Transaction":
                return MParticle.EventType.Transaction;
            case "Navigation":
                return MParticle.EventType.Navigation;
            case "Media":
                return MParticle.EventType.Media;
            case "Other":
                return MParticle.EventType.Other;
            case "Location":
                return MParticle.EventType.Location;
            default:
                break;
        }
        // Any name not listed above becomes Unknown instead of throwing.
        return MParticle.EventType.Unknown;
    }
}
