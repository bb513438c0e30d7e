package o;

import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.TimeZone;

class DatePickerTimeSource
{
    /**
     * Holds no fixed time or zone, so its calendars use the current time and the default zone.
     */
    private static final DatePickerTimeSource DEFAULT;
    private final Long millis;
    private final TimeZone timeZone;
    
    static {
        DEFAULT = new DatePickerTimeSource(null, null);
    }
    
    private DatePickerTimeSource(@Nullable final Long millis, @Nullable final TimeZone timeZone) {
        this.millis = millis;
        this.timeZone = timeZone;
    }
    
    static DatePickerTimeSource getDefault() {
        return DatePickerTimeSource.DEFAULT;
    }
    
    Calendar getCalendar() {
        return this.createCalendar(this.timeZone);
    }
    
    Calendar createCalendar(@Nullable final TimeZone timeZone) {
        Calendar instance;
        // A null zone falls back to the default time zone.
        if (timeZone == null) {
            instance = Calendar.getInstance();
        }
        else {
            instance = Calendar.getInstance(timeZone);
        }
        final Long millis = this.millis;
        // The fixed instant is applied after the zone is chosen. The zone changes only how fields
        // are read, not the moment itself.
        if (millis != null) {
            instance.setTimeInMillis(millis);
        }
        return instance;
    }
}
