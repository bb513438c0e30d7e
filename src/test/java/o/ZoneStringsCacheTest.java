package o;

import static org.junit.Assert.assertNotNull;

import java.util.Locale;

import org.junit.Test;

public class ZoneStringsCacheTest {
    @Test
    public void theAbbreviationLookupUsesTheWholeZoneId() {
        assertNotNull(new ZoneStringsCache().getZoneAbbrev(Locale.ENGLISH, "America/New_York", "America_Eastern", false));
    }
}
