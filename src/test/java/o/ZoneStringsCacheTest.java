package o;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class ZoneStringsCacheTest {
    @Test
    public void theZoneNamesFollowTheWholeZoneIdAndItsDaylightFlag() {
        ZoneStringsCache cache = new ZoneStringsCache();
        assertEquals("EST", cache.getZoneAbbrev(Locale.ENGLISH, "America/New_York", "America_Eastern", false));
        assertEquals("Eastern Daylight Time", cache.getZoneName(Locale.ENGLISH, "America/New_York", "America_Eastern", true));
    }
}
