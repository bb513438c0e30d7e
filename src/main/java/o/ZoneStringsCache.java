/*
 * Looks up localized time-zone names from DateFormatSymbols zone strings and keeps them per locale
 * and zone id in two nested caches guarded by the instance lock. Each row of those strings holds
 * the zone id, then the long and short standard names, then the long and short daylight names. The
 * first cache keys a zone's names by its English short standard and daylight names, which callers
 * pass as mzid; the second keys them by a daylight flag. A miss scans the English rows and the
 * locale rows once, and the outcome stays cached, even when it is an empty map.
 */
package o;

import java.text.DateFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ZoneStringsCache implements ZoneNameSource {
    // lock around these objects to read or write them
    private HashMap<Locale, Map<String, Map<String, Object>>> zoneCache = newMap();
    /**
     * Guarded by the same lock; maps locale to zone id, then daylight flag, to a long and short
     * name pair.
     */
    private HashMap<Locale, Map<String, Map<Boolean, Object>>> booleanZoneCache = newMap();

    @Override
    public String getShortName(Locale locale, String tzid, String mzid) {
        // Index 0 of a cached pair is the locale's short name; getLongName reads index 1 of the
        // same pair.
        String[] names = lookupNames(locale, tzid, mzid);
        return (names == null ? null : names[0]);
    }

    @Override
    public String getLongName(Locale locale, String tzid, String mzid) {
        String[] names = lookupNames(locale, tzid, mzid);
        return (names == null ? null : names[1]);
    }
        
    private String[] lookupNames(Locale locale, String tzid, String mzid) {
        // lock before reading/writing data
        synchronized(this) {
            // Null arguments give null before any cache entry is made.
            if (locale == null || tzid == null || mzid == null) return null;

            Map<String, Map<String, Object>> tzidToMzid = zoneCache.get(locale);
            if (tzidToMzid == null) {
                tzidToMzid = newMap();
                zoneCache.put(locale, tzidToMzid);
            }

            Map<String, Object> nameMap = tzidToMzid.get(tzid);
            // The empty map is stored before the scan, so a zone missing from either set of rows
            // stays cached as empty and later calls return null without scanning again.
            if (nameMap == null) {
                nameMap = newMap();
                tzidToMzid.put(tzid, nameMap);

                String[][] enstrings = DateFormatSymbols.getInstance(Locale.ENGLISH).getZoneStrings();
                String[] enNames = null;
                for (String[] ss : enstrings) {
                    // Rows shorter than five entries are passed over, since indexes 1 to 4 are
                    // read below.
                    if (ss != null && ss.length >= 5 && tzid.equals(ss[0])) {
                        enNames = ss;
                        break;
                    }
                }

                String[] names = null;
                for (String[] ss : DateFormatSymbols.getInstance(locale).getZoneStrings()) {
                    if (ss != null && ss.length >= 5 && tzid.equals(ss[0])) {
                        names = ss;
                        break;
                    }
                }
            
                // keyed by the English names; when both English keys are equal,
                // the second entry gets a "-Summer" suffix to stay apart
                if (enNames != null && names != null) {
                    nameMap.put(enNames[2], new String[] {names[2], names[1]});
                    // Example: English short names S and D that differ become keys S and D; if
                    // both are S, the standard pair sits under S and the daylight pair under
                    // S-Summer, so mzid S yields the standard names.
                    if (enNames[2].equals(enNames[4])) {
                        nameMap.put(enNames[4] + "-Summer", new String[] {names[4], names[3]});
                    } else {
                        nameMap.put(enNames[4], new String[] {names[4], names[3]});
                    }
                }
            }
            // A mzid matching neither English key returns null.
            return (String[]) nameMap.get(mzid);
        }
    }

    public String getZoneName(Locale locale, String tzid, String mzid,
        boolean daylight) {

        // For daylight false, index 0 is the long standard name; getZoneAbbrev reads the short one
        // at index 1.
        String[] names = lookupAbbrev(locale, tzid, mzid, daylight);
        return (names == null ? null : names[0]);
    }

    public String getZoneAbbrev(Locale locale, String tzid, String mzid,
        boolean daylight) {

        String[] names = lookupAbbrev(locale, tzid, mzid, daylight);
        return (names == null ? null : names[1]);
    }

    private String[] lookupAbbrev(Locale locale, String tzid, String mzid,
        boolean daylight) {

        // lock before reading/writing data
        synchronized(this) {
            if (locale == null || tzid == null || mzid == null) return null;

            if (tzid.startsWith(ZONE_PREFIX)) {
                tzid = tzid.substring(ZONE_PREFIX.length());
            }

            Map<String, Map<Boolean, Object>> tzidToDaylight = booleanZoneCache.get(locale);
            if (tzidToDaylight == null) {
                tzidToDaylight = newMap();
                booleanZoneCache.put(locale, tzidToDaylight);
            }
            Map<Boolean, Object> dayMap = tzidToDaylight.get(tzid);
            if (dayMap == null) {
                dayMap = newMap();
                tzidToDaylight.put(tzid, dayMap);

                String[][] enstrings = DateFormatSymbols.getInstance(Locale.ENGLISH).getZoneStrings();
                String[] enNames = null;
                for (String[] ss : enstrings) {
                    if (ss != null && ss.length >= 5 && tzid.equals(ss[0])) {
                        enNames = ss;
                        break;
                    }
                }

                String[] names = null;
                for (String[] ss : DateFormatSymbols.getInstance(locale).getZoneStrings()) {
                    if (ss != null && ss.length >= 5 && tzid.equals(ss[0])) {
                        names = ss;
                        break;
                    }
                }
            
                // Both rows must be found even though only the locale row's names are stored;
                // false maps to the standard pair and true to the daylight pair, each given as
                // long then short.
                if (enNames != null && names != null) {
                    dayMap.put(Boolean.FALSE, new String[] {names[1], names[2]});
                    dayMap.put(Boolean.TRUE, new String[] {names[3], names[4]});
                }
            }
            // The boolean is boxed, and boxing gives the same TRUE or FALSE keys stored above.
            return (String[]) dayMap.get(daylight);
        }
    }

    private static final String ZONE_PREFIX = "";

    /**
     * A raw HashMap with initial capacity 7 lets one helper fill every nested map type through
     * unchecked conversion.
     */
    private HashMap newMap() {
        return new HashMap(7);
    }
}
