/*
 * Contract for formatting an instant, given a CalendarSystem, offset, ZoneNames and Locale, into a
 * StringBuffer or a Writer, plus a span count.
 */
package o;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;

public interface SpanFormatter {

  void appendTo(StringBuffer buf, long instant, CalendarSystem iso,
      int offset, ZoneNames names, Locale locale);

  void writeTo(Writer buf, long instant, CalendarSystem iso,
      int offset, ZoneNames names, Locale locale)
      throws IOException;


  int spanCount();
}
