/*
 * Nullable get/set accessors for time-of-day fields: hour, minute, second, nanosecond, day period,
 * hour within a period and fraction of second. DateConverter maps the nanosecond field to and from
 * a nine-digit FractionValue.
 */
package o;

public interface DateAccessor {

    FractionValue getFractionOfSecond();

    void setMinute(Integer minute);

    void setHour(Integer hour);

    Integer getHour();

    Integer getNanosecond();

    Integer getSecond();

    void setHourOfDayPeriod(Integer hourOfDayPeriod);

    void setDayPeriod(DayPeriod dayPeriod);

    void setSecond(Integer second);

    DayPeriod getDayPeriod();

    void setNanosecond(Integer nanosecond);

    Integer getMinute();

    void setFractionOfSecond(FractionValue fraction);

    Integer getHourOfDayPeriod();

    // Converts between the nanosecond field and a nine-digit fraction of a second.
    final class DateConverter {
        public static FractionValue toDate(final DateAccessor entity) {
            final Integer columnValue = entity.getNanosecond();
            // A null nanosecond yields null instead of a fraction.
            return columnValue != null ? new FractionValue(columnValue, 9) : null;
        }

        public static void fromDate(final DateAccessor entity, FractionValue instant) {
            // A null fraction clears the nanosecond field; otherwise the fraction's value at nine
            // digits is stored.
            entity.setNanosecond(instant != null ? Integer.valueOf(instant.valueWithDigits(9)) : null);
        }
    }
}
