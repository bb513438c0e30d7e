package app

/**
 * The bounds check each field alone, so day 31 passes even for a shorter month.
 */
internal object DateFields {
    /**
     * Year.
     */
    internal val yearSpec = FieldSpec(PropertyAccessor(DateFieldContainer::year))

    /**
     * Month of the year, from 1 to 12.
     */
    internal val monthNumberSpec = BoundedFieldSpec(PropertyAccessor(DateFieldContainer::monthNumber), 1, 12)

    /**
     * Day of the month, from 1 to 31.
     */
    internal val dayOfMonthSpec = BoundedFieldSpec(PropertyAccessor(DateFieldContainer::dayOfMonth), 1, 31)

    /**
     * ISO day of the week, from 1 to 7.
     */
    internal val isoDayOfWeekSpec = BoundedFieldSpec(PropertyAccessor(DateFieldContainer::isoDayOfWeek), 1, 7)
}
