/*
 * Gson-populated auto-reload settings: selectable amounts, defaults, minimum and maximum bounds,
 * threshold amounts, and the schedule options for type, weekly frequency and monthly frequency.
 * Setters are private, so values arrive only when Gson writes the fields by reflection. The class
 * has no constructor parameters, so Gson builds it through the no-argument constructor, and the
 * field initializers run first. equals, hashCode and toString read every one of the fourteen
 * properties, so each lateinit property must have been present in the JSON, or those methods throw
 * UninitializedPropertyAccessException.
 */
package app

import com.google.gson.annotations.SerializedName

class AutoReloadConfig {
    /**
     * The JSON key comes from this annotation and not from the property name, so renaming the
     * Kotlin property keeps the wire format; the same holds for every field below.
     */
    @SerializedName("autoReloadAmountValues")
    lateinit var autoReloadAmountValues: List<Int>
        private set
    @SerializedName("autoReloadByScheduleAmountValues")
    lateinit var autoReloadByScheduleAmountValues: List<Int>
        private set
    /**
     * Int fields keep 0 when their key is absent, because the initializer runs before Gson fills
     * the fields; a missing key then looks the same as an explicit zero.
     */
    @SerializedName("autoReloadByScheduleDefaultAmount")
    var autoReloadByScheduleDefaultAmount: Int = 0
        private set
    @SerializedName("autoReloadByScheduleDefaultFreqByMonth")
    var autoReloadByScheduleDefaultFreqByMonth: Int = 0
        private set
    @SerializedName("autoReloadByScheduleDefaultFreqByWeek")
    var autoReloadByScheduleDefaultFreqByWeek: Int = 0
        private set
    @SerializedName("autoReloadByScheduleDefaultType")
    lateinit var autoReloadByScheduleDefaultType: String
        private set
    @SerializedName("autoReloadByScheduleFreqByMonthValues")
    lateinit var autoReloadByScheduleFreqByMonthValues: List<AutoReloadFreqByMonth>
        private set
    @SerializedName("autoReloadByScheduleFreqByWeekValues")
    lateinit var autoReloadByScheduleFreqByWeekValues: List<AutoReloadFreqByWeek>
        private set
    @SerializedName("autoReloadByScheduleTypeValues")
    lateinit var autoReloadByScheduleTypeValues: List<AutoReloadType>
        private set
    @SerializedName("autoReloadDefaultAmount")
    var autoReloadDefaultAmount: Int = 0
        private set
    /**
     * Nothing in this class checks that minimum ≤ default ≤ maximum, or that the value lists fall
     * within these bounds.
     */
    @SerializedName("autoReloadMaximumAmount")
    var autoReloadMaximumAmount: Int = 0
        private set
    @SerializedName("autoReloadMinimumAmount")
    var autoReloadMinimumAmount: Int = 0
        private set
    @SerializedName("autoReloadThresholdAmountValues")
    lateinit var autoReloadThresholdAmountValues: List<Int>
        private set
    @SerializedName("autoReloadThresholdDefaultAmount")
    var autoReloadThresholdDefaultAmount: Int = 0
        private set

    /**
     * Compares all fourteen properties in declaration order and stops at the first difference.
     * Lists compare element by element, so for the three lists of schedule option types the result
     * depends on those types' own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutoReloadConfig) return false

        if (this.autoReloadAmountValues != other.autoReloadAmountValues) return false
        if (this.autoReloadByScheduleAmountValues != other.autoReloadByScheduleAmountValues) return false
        if (this.autoReloadByScheduleDefaultAmount != other.autoReloadByScheduleDefaultAmount) return false
        if (this.autoReloadByScheduleDefaultFreqByMonth != other.autoReloadByScheduleDefaultFreqByMonth) return false
        if (this.autoReloadByScheduleDefaultFreqByWeek != other.autoReloadByScheduleDefaultFreqByWeek) return false
        if (this.autoReloadByScheduleDefaultType != other.autoReloadByScheduleDefaultType) return false
        if (this.autoReloadByScheduleFreqByMonthValues != other.autoReloadByScheduleFreqByMonthValues) return false
        if (this.autoReloadByScheduleFreqByWeekValues != other.autoReloadByScheduleFreqByWeekValues) return false
        if (this.autoReloadByScheduleTypeValues != other.autoReloadByScheduleTypeValues) return false
        if (this.autoReloadDefaultAmount != other.autoReloadDefaultAmount) return false
        if (this.autoReloadMaximumAmount != other.autoReloadMaximumAmount) return false
        if (this.autoReloadMinimumAmount != other.autoReloadMinimumAmount) return false
        if (this.autoReloadThresholdAmountValues != other.autoReloadThresholdAmountValues) return false
        if (this.autoReloadThresholdDefaultAmount != other.autoReloadThresholdDefaultAmount) return false

        return true
    }

    /**
     * Folds the same fourteen properties as equals with the usual multiply-by-31 step, so equal
     * objects hash equally. Int.hashCode is the value itself and an empty list hashes to 1. For
     * example, if autoReloadAmountValues is empty and autoReloadByScheduleAmountValues is [5]
     * (hash 31*1+5 = 36), the result after two steps is 31*1+36 = 67. Overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = this.autoReloadAmountValues.hashCode()
        result = 31 * result + this.autoReloadByScheduleAmountValues.hashCode()
        result = 31 * result + this.autoReloadByScheduleDefaultAmount.hashCode()
        result = 31 * result + this.autoReloadByScheduleDefaultFreqByMonth.hashCode()
        result = 31 * result + this.autoReloadByScheduleDefaultFreqByWeek.hashCode()
        result = 31 * result + this.autoReloadByScheduleDefaultType.hashCode()
        result = 31 * result + this.autoReloadByScheduleFreqByMonthValues.hashCode()
        result = 31 * result + this.autoReloadByScheduleFreqByWeekValues.hashCode()
        result = 31 * result + this.autoReloadByScheduleTypeValues.hashCode()
        result = 31 * result + this.autoReloadDefaultAmount.hashCode()
        result = 31 * result + this.autoReloadMaximumAmount.hashCode()
        result = 31 * result + this.autoReloadMinimumAmount.hashCode()
        result = 31 * result + this.autoReloadThresholdAmountValues.hashCode()
        result = 31 * result + this.autoReloadThresholdDefaultAmount.hashCode()
        return result
    }

    /**
     * Lists every property as name=value, with lists printed through their own toString; an unset
     * lateinit property throws here too.
     */
    override fun toString(): String {
        return "resizeForToArray(autoReloadAmountValues=${autoReloadAmountValues}, autoReloadByScheduleAmountValues=${autoReloadByScheduleAmountValues}, autoReloadByScheduleDefaultAmount=${autoReloadByScheduleDefaultAmount}, autoReloadByScheduleDefaultFreqByMonth=${autoReloadByScheduleDefaultFreqByMonth}, autoReloadByScheduleDefaultFreqByWeek=${autoReloadByScheduleDefaultFreqByWeek}, autoReloadByScheduleDefaultType=${autoReloadByScheduleDefaultType}, autoReloadByScheduleFreqByMonthValues=${autoReloadByScheduleFreqByMonthValues}, autoReloadByScheduleFreqByWeekValues=${autoReloadByScheduleFreqByWeekValues}, autoReloadByScheduleTypeValues=${autoReloadByScheduleTypeValues}, autoReloadDefaultAmount=${autoReloadDefaultAmount}, autoReloadMaximumAmount=${autoReloadMaximumAmount}, autoReloadMinimumAmount=${autoReloadMinimumAmount}, autoReloadThresholdAmountValues=${autoReloadThresholdAmountValues}, autoReloadThresholdDefaultAmount=${autoReloadThresholdDefaultAmount})"
    }

}
