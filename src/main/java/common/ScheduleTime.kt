package common

/**
 * A pickup slot picked in the schedule picker: its [day] and [time] as the cart stores them
 * ("ASAP" for the first free time).
 */
data class ScheduleTime(val day: String, val time: String)
