/*
 * Week-year scroll position over a CalendarMeasure that reads and moves an index's week-year while
 * keeping its week number and day of week. set is the core: add routes through it, and roundFloor
 * snaps to week 1 of the current week-year. Steps are whole weeks of 604800000 ms. The range is
 * minYear..maxYear from the measure, and rangeScope is null.
 */
package o;

final class WeekScrollPosition extends ImprecisePosition {
    private final CalendarMeasure measure;

    WeekScrollPosition(CalendarMeasure measure) {
        super(LazyGridItemScope.weekYearType(), measure.yearsScope());
        this.measure = measure;
    }

    @Override public int valueAt(long itemIndex) {
        return this.measure.weekYearOf(itemIndex);
    }

    @Override public boolean isLineValid(long min) {
        // True only for week-years with more than 52 weeks, that is, 53-week years.
        return this.measure.weeksInYear(this.measure.weekYearOf(min)) > 52;
    }

    @Override
    public LazyGridItemSpanScope leapScope() {
        return this.measure.weeksScope();
    }

    @Override
    public LazyGridItemSpanScope rangeScope() {
        return null;
    }

    @Override public int minValue() {
        return this.measure.minYear();
    }

    @Override public int maxValue() {
        return this.measure.maxYear();
    }

    @Override
    public long add(long index, int n) {
        // A zero step returns the index untouched, skipping set and its range check.
        if (n == 0) {
            return index;
        } else {
            return set(index, valueAt(index) + n);
        }
    }

    @Override
    public long add(long index, long baseIndex) {
        // baseIndex is narrowed to int through FieldChecks.toIntChecked before delegating.
        return add(index, FieldChecks.toIntChecked(baseIndex));
    }

    @Override
    public long set(long index, int week) {
        // The absolute value is checked, so a negative argument passes when its magnitude lies in
        // minYear..maxYear.
        FieldChecks.verifyRange(this, Math.abs(week), this.measure.minYear(), this.measure.maxYear());
        int currentWeek = valueAt(index);
        if (currentWeek == week) {
            return index;
        } else {
            // Keeps the week number within the shorter of the two years and no later than the
            // current week. For example, week 53 of a 53-week year moved to a 52-week year becomes
            // week 52. The day of week is saved first and restored at the end.
            int yearMonth = this.measure.dayOfWeek(index);
            int startWeek = this.measure.weeksInYear(currentWeek);
            int endWeek = this.measure.weeksInYear(week);
            if (endWeek < startWeek) {
                startWeek = endWeek;
            }
            int weekInYear = this.measure.weekOfYear(index);
            if (weekInYear <= startWeek) {
                startWeek = weekInYear;
            }
            long intoNewWeek = this.measure.withWeekYear(index, week);
            int resultWeek = valueAt(intoNewWeek);
            // 604800000L is one week in milliseconds
            if (resultWeek < week) {
                intoNewWeek += 604800000L;
            } else if (resultWeek > week) {
                intoNewWeek -= 604800000L;
            }
            // Shifts by the difference between the wanted week and the landed week, in whole
            // weeks, before the saved day of week is reapplied.
            long diff = startWeek - this.measure.weekOfYear(intoNewWeek);
            return this.measure.dayOfWeekField().set(intoNewWeek + diff * 604800000L, yearMonth);
        }
    }

    @Override
    public long roundFloor(long index) {
        // Floors to the start of the week, then steps back weekInYear-1 weeks; from week 10 that
        // is 9 weeks, reaching week 1 of the week-year.
        long idx = this.measure.weekOfYearField().roundFloor(index);
        int weekInYear = this.measure.weekOfYear(idx);
        return weekInYear > 1 ? idx - ((long) (weekInYear - 1)) * 604800000L : idx;
    }

    @Override
    public long remainder(long index) {
        return index - this.roundFloor(index);
    }

    @Override public boolean isLenient() {
        return false;
    }
}
