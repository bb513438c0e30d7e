package common;

import java.lang.reflect.Method;
import java.text.DateFormatSymbols;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Shared clock and timezone-resolution primitives.
 *
 * <p>The current time is read through {@link #currentTime()}.
 * Timezone abbreviations resolve through {@link #getZoneMap()} to
 * {@link ZoneInfo}.
 */
public class TimeUtils {

    /** Wall-clock source consulted by {@link #currentTime()}. */
    public interface TimeSource {
        long now();
    }

    static class SystemTimeSource implements TimeSource {
        @Override
        public long now() {
            return System.currentTimeMillis();
        }
    }

    public static final TimeSource SYSTEM_CLOCK = new SystemTimeSource();

    /**
     * Volatile so every thread calling currentTime() sees the latest source assigned here.
     */
    private static volatile TimeSource clock = SYSTEM_CLOCK;

    // Lazily built map of timezone abbreviations to ZoneInfo
    private static final AtomicReference<Map<String, ZoneInfo>> zoneCache = new AtomicReference<Map<String, ZoneInfo>>();

    protected TimeUtils() {
    }

    public static final long currentTime() {
        return clock.now();
    }

    public static final long timeOf(TimeInstant self) {
        // A null instant means "now", read from the same clock as currentTime().
        return self == null ? currentTime() : self.getMillis();
    }

    /**
     * Falls back to the default calendar system both when the instant is null and when it carries
     * none.
     */
    public static final CalendarSystem zoneOrDefault(TimeInstant self) {
        if (self == null) {
            return CalendarSystems.getDefault();
        }

        CalendarSystem result = self.getCalendarSystem();

        // Return the default calendar system if there is none.
        return result == null ? CalendarSystems.getDefault() : result;
    }

    /**
     * @param self A possibly-null calendar system.
     *
     * @return the given calendar system; or the default one, if the given one is null.
     */
    public static final CalendarSystem orDefault(CalendarSystem self) {
        return self == null ? CalendarSystems.getDefault() : self;
    }

    public static final DateFormatSymbols symbolsFor(java.util.Locale locale) {
        // Looked up reflectively; falls back to the constructor on any failure
        try {
            Method valueOf = DateFormatSymbols.class.getMethod("getInstance", java.util.Locale.class);
            return (DateFormatSymbols) valueOf.invoke(null, locale);
        } catch (Exception e) {
            return new DateFormatSymbols(locale);
        }
    }

    /**
     * @return a map of common timezone abbreviations and corresponding ZoneInfo values.
     */
    public static final Map<String, ZoneInfo> getZoneMap() {
        // Thread safe lazy cache
        AtomicReference<Map<String, ZoneInfo>> atomicReference = zoneCache;
        // Two threads may both see null and both build a map. compareAndSet keeps only the first
        // map stored, and the loser re-reads it, so every caller shares one instance.
        Map<String, ZoneInfo> mutable = atomicReference.get();
        if (mutable == null) {
            mutable = buildZoneMap();
            if (!atomicReference.compareAndSet(null, mutable)) {
                mutable = atomicReference.get();
            }
        }
        return mutable;
    }

    private static Map<String, ZoneInfo> buildZoneMap() {
        Map<String, ZoneInfo> mutable = new LinkedHashMap<String, ZoneInfo>();

        // UTC
        mutable.put("UT", ZoneInfo.UTC);
        // GMT deliberately resolves to the same ZoneInfo as UT and UTC.
        mutable.put("UTC", ZoneInfo.UTC);
        mutable.put("GMT", ZoneInfo.UTC);

        // Zones that fail to resolve are skipped
        putZone(mutable, "EST", "America/New_York");
        // Standard and daylight abbreviations share one region id, so both resolve to the same
        // ZoneInfo.
        putZone(mutable, "EDT", "America/New_York");

        putZone(mutable, "CST", "America/Chicago");
        putZone(mutable, "CDT", "America/Chicago");

        putZone(mutable, "MST", "America/Denver");
        putZone(mutable, "MDT", "America/Denver");

        putZone(mutable, "PST", "America/Los_Angeles");
        putZone(mutable, "PDT", "America/Los_Angeles");

        // Unmodifiable because the one cached instance is handed to every caller. LinkedHashMap
        // keeps the insertion order above.
        return Collections.unmodifiableMap(mutable);
    }

    /**
     * title is the abbreviation and title2 the zone id. If forId throws, the key is left out, so
     * lookups for it return null.
     */
    private static void putZone(Map<String, ZoneInfo> mutable, String title, String title2) {
        try {
            mutable.put(title, ZoneInfo.forId(title2));
        } catch (RuntimeException e) {
        }
    }
}
