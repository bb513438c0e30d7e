/*
 * Text date field for the day of week, taking values from 1 to 7. Display names, short names, name
 * parsing and the name-length figure all come from the LocaleNames table for the requested locale.
 * The range unit and the value at a given instant are delegated to the CalendarRules owner passed
 * in at construction.
 */
package o;

import java.util.Locale;

final class ZoneNameLookup extends TextDateField {
    private final CalendarRules owner;

    ZoneNameLookup(CalendarRules entity, TimeSpanUnit compName) {
        super(DateFieldKind.dayOfWeek(), compName);
        owner = entity;
    }

    @Override
    public int getMinimumValue() {
        return 1;
    }

    @Override
    public int getMaximumValue() {
        return 7;
    }

    @Override
    public String getNameForIndex(int paramInt, Locale paramLocale) {
        return LocaleNames.forLocale(paramLocale).nameOf(paramInt);
    }

    @Override
    public String getShortNameForIndex(int paramInt, Locale paramLocale) {
        return LocaleNames.forLocale(paramLocale).shortNameOf(paramInt);
    }

    @Override
    protected int indexForName(String paramString, Locale paramLocale) {
        return LocaleNames.forLocale(paramLocale).parseName(paramString);
    }

    /**
     * Reports the longest name length from the locale table, as returned by maxNameLength.
     */
    @Override
    public int getCount(Locale paramLocale) {
        return LocaleNames.forLocale(paramLocale).maxNameLength();
    }

    @Override
    public TimeSpanUnit getRangeUnit() {
        return owner.rangeUnit();
    }

    @Override
    public int get(long l) {
        return owner.valueAt(l);
    }
}
