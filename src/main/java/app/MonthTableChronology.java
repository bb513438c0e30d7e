/*
 * Does month arithmetic over fixed tables of month lengths for common and leap years and leaves
 * year calculations to the superclass. Month lookup shifts the offset into the year right by 10
 * bits and compares it with day boundaries scaled to 84375 units per day. Month start and length
 * lookups index the static tables with a 1-based month.
 */
package app;

abstract class MonthTableChronology extends YearMonthChronology {
    private static final long[] COMMON_DAY_START;
    private static final int[] COMMON_DAYS_IN_MONTH = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    private static final long[] DAY_START;
    private static final int[] LEAP_DAYS_IN_MONTH = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    @Override // app.YearMonthChronology
    boolean isLeapDay(long millis) {
        return dayOfMonth().get(millis) == 29 && monthOfYear().isLeap(millis);
    }

    // Millis from the start of the year to the start of each month, for common and leap years.
    static {
        long[] commonStarts = new long[12];
        COMMON_DAY_START = commonStarts;
        long[] leapStarts = new long[12];
        DAY_START = leapStarts;
        long commonMillis = 0;
        long leapMillis = 0;
        // Only 11 iterations run because index 0 stays at zero. Each later entry is the sum of the
        // month lengths before it: the common March entry is 59 × 86400000 = 5097600000, and the
        // leap entry is 60 days.
        for (int i = 0; i < 11; i++) {
            commonMillis += COMMON_DAYS_IN_MONTH[i] * 86400000L;
            commonStarts[i + 1] = commonMillis;
            leapMillis += LEAP_DAYS_IN_MONTH[i] * 86400000L;
            leapStarts[i + 1] = leapMillis;
        }
    }

    MonthTableChronology(ChronologyBase base, Object param, int minDaysInFirstWeek) {
        super(base, param, minDaysInFirstWeek);
    }

    // Month lookup by the offset into the year, measured in units of 1024 ms.
    @Override // app.YearMonthChronology
    int getMonthOfYear(long millis, int year) {
        if (isLeapYear(year)) {
            // One day is 86400000 ms, exactly 84375 units after the shift. A year of at most 366
            // days gives about 30.9 million units, which fits in an int.
            int dayUnits = (int) ((millis - getYearStartMillis(year)) >> 10);
            // Each bound is a month's starting day times 84375. For example, 15356250 is day 182,
            // the start of July in a leap year, and 2615625 is day 31, the start of February.
            if (dayUnits >= 15356250) {
                if (dayUnits < 23118750) {
                    if (dayUnits < 17971875) {
                        return 7;
                    }
                    if (dayUnits < 20587500) {
                        return 8;
                    }
                    return 9;
                } else if (dayUnits < 25734375) {
                    return 10;
                } else {
                    if (dayUnits < 28265625) {
                        return 11;
                    }
                    return 12;
                }
            } else if (dayUnits < 7678125) {
                if (dayUnits >= 2615625) {
                    return dayUnits < 5062500 ? 2 : 3;
                }
                return 1;
            } else if (dayUnits < 10209375) {
                return 4;
            } else {
                if (dayUnits < 12825000) {
                    return 5;
                }
                return 6;
            }
        } else {
            int dayUnits = (int) ((millis - getYearStartMillis(year)) >> 10);
            // Common-year bounds are one day, 84375 units, lower from March on. For example, 45
            // days in is 3888000000 ms, or 3796875 units, which falls in February.
            if (dayUnits >= 15271875) {
                if (dayUnits < 23034375) {
                    if (dayUnits < 17887500) {
                        return 7;
                    }
                    if (dayUnits < 20503125) {
                        return 8;
                    }
                    return 9;
                } else if (dayUnits < 25650000) {
                    return 10;
                } else {
                    if (dayUnits < 28181250) {
                        return 11;
                    }
                    return 12;
                }
            } else if (dayUnits < 7593750) {
                if (dayUnits >= 2615625) {
                    return dayUnits < 4978125 ? 2 : 3;
                }
                return 1;
            } else if (dayUnits < 10125000) {
                return 4;
            } else {
                if (dayUnits < 12740625) {
                    return 5;
                }
                return 6;
            }
        }
    }

    @Override // app.YearMonthChronology
    int getDaysInYearMonth(int year, int month) {
        // month must be 1 to 12, since other values index outside the tables.
        return isLeapYear(year) ? LEAP_DAYS_IN_MONTH[month - 1] : COMMON_DAYS_IN_MONTH[month - 1];
    }

    @Override // app.YearMonthChronology
    int getDaysInMonthMaxForValue(long millis, int value) {
        // Any value from 1 to 28 fits every month, so 28 is returned without reading millis. Other
        // values, such as 30, defer to the month's actual maximum.
        return (value > 28 || value < 1) ? getDaysInMonthMax(millis) : 28;
    }

    @Override // app.YearMonthChronology
    long getMonthStartMillis(int year, int month) {
        // The tables hold offsets from the start of the year, not absolute millis.
        return isLeapYear(year) ? DAY_START[month - 1] : COMMON_DAY_START[month - 1];
    }

    @Override // app.YearMonthChronology
    long setYear(long millis, int year) {
        int currentYear = getYear(millis);
        int dayOfYear = getDayOfYear(millis, currentYear);
        int millisOfDay = getMillisOfDay(millis);
        // Days after February shift by one when moving between leap and common years.
        if (dayOfYear > 59) {
            if (isLeapYear(currentYear)) {
                if (!isLeapYear(year)) {
                    dayOfYear--;
                }
            } else if (isLeapYear(year)) {
                dayOfYear++;
            }
        }
        // Passing month 1 with the day of year as its day counts the date from January 1, and the
        // original time of day is added back.
        return millisOfDay + getYearMonthDayMillis(year, 1, dayOfYear);
    }
}
