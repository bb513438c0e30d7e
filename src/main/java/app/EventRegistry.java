/*
 * Loads a catalog of event definitions from an Android resource picked by the subclass's
 * getEventCode(). Callers can then fetch an event by id and turn its data template into a string
 * map. The constructor reads the catalog once into eventStore. findEvent scans it and returns a
 * copy made by a JSON round trip through Gson. buildEventData fills "%s" placeholders in an
 * event's data from either one string or a map of per-key values.
 */
package app;

import common.StringExtensions;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class EventRegistry {

    private EventCatalog eventStore;

    /**
     * getEventCode() is called here, before any subclass field initializers run, so an override
     * must not rely on subclass state.
     */
    public EventRegistry(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        ResourceReader.Companion channel = ResourceReader.Companion;
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "");
        // If readResource yields null, findEvent treats the catalog as empty and returns null for
        // every id.
        this.eventStore = channel.readResource(resources, getEventCode(), EventCatalog.class);
    }

    // Returns a deep copy so callers can modify the event without touching the catalog.
    private EventDefinition copyEvent(EventDefinition initialEvent) {
        // A null event gives null without any JSON work.
        if (initialEvent != null) {
            Gson gson = new Gson();
            String json = GsonInstrumentation.toJson(gson, initialEvent);
            return GsonInstrumentation.fromJson(new Gson(), json, EventDefinition.class);
        }
        return null;
    }

    public final EventDefinition findEvent(@NonNull String str) {
        Intrinsics.checkNotNullParameter(str, "");
        EventDefinition match = null;
        if (this.eventStore != null) {
            List<EventDefinition> events = this.eventStore.getEvents();
            if (events != null) {
                // The first event whose id equals str wins; later events with the same id are
                // never returned.
                for (EventDefinition event : events) {
                    if (Intrinsics.areEqual((Object) event.getId(), (Object) str)) {
                        match = event;
                        break;
                    }
                }
            }
        }
        return copyEvent(match);
    }

    public abstract int getEventCode();

    // Fills "%s" placeholders in the event data from a single string or from a map keyed like the event data.
    public final Map<String, String> buildEventData(EventDefinition event, Object offerData) {
        // A null event, or one without data, yields an empty map.
        Map<String, String> map = new HashMap<>();
        if ((event == null ? null : event.getEventData()) != null) {
            Object eventData = event.getEventData();
            Intrinsics.checkNotNull(eventData, "");
            map = TypeCasts.asMutableMap(eventData);
            try {
                // With a String, every value containing "%s" is formatted with that one argument,
                // e.g. "Save %s" with "2 dollars" becomes "Save 2 dollars". A value needing two
                // arguments throws, and the catch below stops the loop.
                if (offerData instanceof String) {
                    Set<Map.Entry<String, String>> entries = map.entrySet();
                    for (Map.Entry entry : entries) {
                        String key = (String) entry.getKey();
                        if (StringExtensions.contains((CharSequence) String.valueOf(map.get(key)), (CharSequence) "%s", false, 2, (Object) null)) {
                            Object template = map.get(key);
                            Intrinsics.checkNotNull(template, "");
                            String format = String.format((String) template, Arrays.copyOf(new Object[]{offerData}, 1));
                            Intrinsics.checkNotNullExpressionValue((Object) format, "");
                            map.put(key, format);
                        }
                    }
                } else if (offerData instanceof HashMap) {
                    Set<Map.Entry<String, String>> entries = map.entrySet();
                    for (Map.Entry entry : entries) {
                        String key = (String) entry.getKey();
                        if (StringExtensions.contains((CharSequence) String.valueOf(map.get(key)), (CharSequence) "%s", false, 2, (Object) null) && ((Map) offerData).containsKey(key)) {
                            Object value = ((Map) offerData).get(key);
                            // A key mapped to null, or to a non-String, throws here and is handled
                            // by the catch below.
                            Intrinsics.checkNotNull(value, "");
                            map.put(key, (String) value);
                        }
                    }
                }
            } catch (Exception e) {
                // Errors are only logged; the map is returned with the keys filled before the
                // failure.
                Log.w("EventRegistry", "Could not fill event data for " + event.getId(), e);
            }
        }

        Intrinsics.checkNotNull(map, "");
        return TypeCasts.asMutableMap(map);
    }
}
