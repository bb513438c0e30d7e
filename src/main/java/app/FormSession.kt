/*
 * Holds one form screen's session record as a mutable data class: an id, submission and screen
 * timing values, device flags, and one list of recorded events per widget kind. Every property is
 * nullable and defaults to null, so an instance can start empty and be filled in field by field.
 * Its toString prints the fields under snake_case labels.
 */
package app

import o.SpinnerEvent
import o.TapEvent

import java.util.ArrayList

/**
 * Being a data class, equals, hashCode and copy use every constructor property; list fields
 * compare by contents, and copy is shallow, so a copy shares the same ArrayList objects.
 */
data class FormSession(
    var formSessionId: String? = null,
    var submissionType: String? = null,
    var submissionTimestamp: Long? = null,
    var screenStartTimestamp: Long? = null,
    var screenStopTimestamp: Long? = null,
    var msScreenTotalTime: Int? = null,
    var screenName: String? = null,
    var isRooted: Boolean? = null,
    var isGyroscope: Boolean? = null,
    var isDeviceMotion: Boolean? = null,
    var isMagnetometer: Boolean? = null,
    var isAccelerometer: Boolean? = null,
    var touchLocationCoordinates: ArrayList<TapEvent>? = null,
    var loginSessions: ArrayList<CheckEvent>? = null,
    var inputSessions: ArrayList<InputEvent>? = null,
    var spinnerSessions: ArrayList<SpinnerEvent>? = null,
    var buttonSessions: ArrayList<ButtonEvent>? = null,
    var textSessions: ArrayList<TextEvent>? = null,
    var imageSessions: ArrayList<ImageEvent>? = null,
    var compoundButtonSessions: ArrayList<CompoundButtonEvent>? = null,
    var progressbarSessions: ArrayList<ProgressBarEvent>? = null,
    var batterySessions: ArrayList<BatteryEvent>? = null,
    var screenOrientationSessions: ArrayList<OrientationEvent>? = null
) {
    /**
     * Replaces the generated data-class toString; null fields print as "null", and each list
     * prints its elements' own toString inside square brackets.
     */
    override fun toString(): String {
        // Labels follow constructor order, and a new property appears here only if it is added by
        // hand.
        return "FormSession(form_session_id=$formSessionId," +
                " submission_type=$submissionType," +
                " submission_timestamp=$submissionTimestamp," +
                " screen_start_timestamp=$screenStartTimestamp," +
                " screen_stop_timestamp=$screenStopTimestamp," +
                " ms_screen_total_time=$msScreenTotalTime," +
                " screen_name=$screenName, is_rooted=$isRooted," +
                " is_gyroscope=$isGyroscope," +
                " is_device_motion=$isDeviceMotion," +
                " is_magnetometer=$isMagnetometer," +
                " is_accelerometer=$isAccelerometer," +
                " touch_location_coordinates=$touchLocationCoordinates," +
                " login_sessions=$loginSessions," +
                " input_sessions=$inputSessions," +
                " spinner_sessions=$spinnerSessions," +
                " button_sessions=$buttonSessions," +
                " text_sessions=$textSessions," +
                " image_sessions=$imageSessions," +
                " compound_button_sessions=$compoundButtonSessions," +
                " progressbar_sessions=$progressbarSessions," +
                " battery_sessions=$batterySessions," +
                " screen_orientation_sessions=$screenOrientationSessions)"
    }
}
