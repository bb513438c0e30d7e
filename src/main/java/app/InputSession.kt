package app

import java.util.ArrayList

/** A session covers the interaction of a user with a single input element
 * from the field gaining focus to the field being unfocused. */
data class InputSession (

    /**
     * Identifies the InputSession
     */
    var input_session_id: String? = null,

    var element_id: Int = 0,

    var input_session_start_timestamp: Long = 0L,

    var focus_start_timestamp: Long = 0L,

    var focus_stop_timestamp: Long = 0L,

    var focus_method: String? = null,

    var is_pasted: Boolean = false,

    var is_hardware_keyboard: Boolean? = false,

    var view_type: String? = null,

    var threshold: Int? = null,

    var epoch_autofill: ArrayList<Long>? = null,

    var autofilled_item_indices: ArrayList<Int>? = null,

    var autofilled_item_coordinates: ArrayList<AutofillCoordinates>? = null,

    var first_character_timestamp: Long = 0L,

    var last_character_timestamp: Long = 0L,

    /**
     * Timestamp upon every keystroke (including deletion)
     */
    var all_epoch_input_keys: ArrayList<Long> = ArrayList(),

    /**
     * A list of timestamps, each corresponding to the ms-time in which an input character added to the one before it
     */
    var epoch_input_keys: ArrayList<Long> = ArrayList(),

    /** A list of times in ms between each character tap */
    var ms_difference_between_characters: ArrayList<Int> = ArrayList(),

    /** A list of times in ms between each character tap, modeled after the above list */
    var all_ms_difference_between_characters: ArrayList<Int> = ArrayList(),

    /** A list of timestamps of deletions (backspaces) */
    var epoch_deletions: ArrayList<Long> = ArrayList(),

    var input_length: Int = 0,

    var number_of_keys_tapped: Int = 0,

    var current_ms_per_character: Float = 0.0f,

    var ms_total_time_focused: Int = 0,

    /** view height */
    var height: Int? = null,

    /** view width */
    var width: Int? = null,

)
