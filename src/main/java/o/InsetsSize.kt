package o

/**
 * A UTC offset while it is being parsed or formatted field by field: sign, hours, minutes and
 * seconds, each null until set.
 */
public class InsetsSize(
    public var isNegative: Boolean? = null,
    public var totalHoursAbs: Int? = null,
    public var minutesOfHour: Int? = null,
    public var secondsOfMinute: Int? = null,
)
