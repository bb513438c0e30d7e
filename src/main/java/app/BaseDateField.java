/*
 * Gives date fields shared defaults built on four abstract primitives: `get`, `set`, `roundFloor`
 * and `getDurationUnit`. Rounding, formatting, parsing and arithmetic are all derived from those
 * primitives. Ceiling rounding adds one unit to the floor, and the three half-roundings compare
 * the distance to the floor with the distance to the ceiling. The field type is fixed at
 * construction and supplies the field's display name.
 */
package app;

import java.util.Locale;

public abstract class BaseDateField extends DateField {
    private final FieldType scope;

    /**
     * Ties go to the ceiling, because the comparison uses <=.
     */
    @Override // app.DateField
    public long roundHalfCeiling(long instant) {
        long floor = roundFloor(instant);
        long ceiling = roundCeiling(instant);
        return (ceiling - instant) <= (instant - floor) ? ceiling : floor;
    }

    @Override // app.DateField
    public final boolean isSupported() {
        return true;
    }

    /**
     * This estimates the widest text from the maximum value's digit count. A maximum of 5 gives 1,
     * 59 gives 2 and 999 gives 3. A negative maximum such as -5 counts the minus sign, giving 2.
     */
    @Override // app.DateField
    public int getMaxTextLength(Locale locale) {
        int max = getMaximumValue();
        if (max < 0 || max >= 10) {
            return (max < 100 || max >= 1000) ? Integer.toString(max).length() : 3;
        }
        return 1;
    }

    @Override // app.DateField
    public boolean isValidValue(long instant) {
        return false;
    }

    @Override // app.DateField
    public DurationUnit getRangeDurationUnit() {
        return null;
    }

    /**
     * A null type is rejected, so `getFieldType` and `getText` can rely on `scope` being non-null.
     */
    protected BaseDateField(FieldType fieldType) {
        if (fieldType != null) {
            this.scope = fieldType;
            return;
        }
        throw new IllegalArgumentException("The type must not be null");
    }

    @Override // app.DateField
    public final FieldType getFieldType() {
        return this.scope;
    }

    @Override // app.DateField
    public final String getText() {
        return this.scope.getName();
    }

    @Override // app.DateField
    public String formatLong(long instant, Locale locale) {
        return formatInt(get(instant), locale);
    }

    @Override // app.DateField
    public String formatInt(int value, Locale locale) {
        return Integer.toString(value);
    }

    @Override // app.DateField
    public String formatShortLong(long instant, Locale locale) {
        return formatShortInt(get(instant), locale);
    }

    @Override // app.DateField
    public String formatShortInt(int value, Locale locale) {
        return formatInt(value, locale);
    }

    @Override // app.DateField
    public long addValue(long instant, int amount) {
        return getDurationUnit().add(instant, amount);
    }

    @Override // app.DateField
    public long addLongValue(long instant, long amount) {
        return getDurationUnit().addLong(instant, amount);
    }

    @Override // app.DateField
    public long parseAndSet(long instant, String text, Locale locale) {
        return set(instant, parseText(text, locale));
    }

    /**
     * Accepts only plain base-10 integers. Any parse failure is reported as an invalid value for
     * this field type, carrying the original text.
     */
    protected int parseText(String text, Locale locale) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new InvalidFieldValueException(getFieldType(), text);
        }
    }

    @Override // app.DateField
    public int getMaximumValueAt(long instant) {
        return getMaximumValue();
    }

    @Override // app.DateField
    public abstract int get(long instant);

    @Override // app.DateField
    public abstract int getMaximumValue();

    @Override // app.DateField
    public abstract long set(long instant, int value);

    @Override // app.DateField
    public abstract long roundFloor(long instant);

    @Override // app.DateField
    public abstract DurationUnit getDurationUnit();

    /**
     * An instant already on a boundary is its own ceiling. Otherwise one duration unit is added to
     * the floor. With 1000-wide units, 1050 floors to 1000 and ceils to 2000, while 1000 stays
     * 1000.
     */
    @Override // app.DateField
    public long roundCeiling(long instant) {
        long floor = roundFloor(instant);
        return floor != instant ? addValue(floor, 1) : instant;
    }

    /**
     * Same distance test as `roundHalfCeiling`, but ties go to the floor.
     */
    @Override // app.DateField
    public long roundHalfFloor(long instant) {
        long floor = roundFloor(instant);
        long ceiling = roundCeiling(instant);
        return (instant - floor <= ceiling - instant) ? floor : ceiling;
    }

    /**
     * With a 1000-wide unit, 1500 is a tie between 1000 and 2000, so the parity of the field value
     * at 2000 picks the result.
     */
    @Override // app.DateField
    public long roundHalfEven(long instant) {
        long floor = roundFloor(instant);
        long ceiling = roundCeiling(instant);
        long diffFromFloor = instant - floor;
        long diffToCeiling = ceiling - instant;
        if (diffFromFloor < diffToCeiling) {
            return floor;
        }
        if (diffToCeiling < diffFromFloor) {
            return ceiling;
        }
        // On a tie, pick the neighbour whose field value is even.
        return (get(ceiling) & 1) == 0 ? ceiling : floor;
    }

    /**
     * This is the offset past the floor, never negative when `roundFloor` returns a value at or
     * before the instant. For example, 1050 with floor 1000 gives 50.
     */
    @Override // app.DateField
    public long remainder(long instant) {
        return instant - roundFloor(instant);
    }

    @Override
    public String toString() {
        return "DateTimeField[" + getText() + ']';
    }
}
