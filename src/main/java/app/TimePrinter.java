/*
 * Declares a printer that reports a style and appends a formatted instant to an Appendable.
 */
package app;

import java.io.IOException;
import java.util.Locale;

interface TimePrinter {

    public int getStyle();

    void format(Appendable buf, long instant, LazyGridItemProviderKt chronology,
                int displayOffset, ZoneInfo zone,
                Locale locale) throws IOException;

}
