package o;

import java.util.Locale;

/** Gives the localized short and long names of a time zone (ZoneStringsCache). */
public interface ZoneNameSource {
    String getShortName(Locale locale, String tzid, String mzid);

    String getLongName(Locale locale, String tzid, String mzid);
}
