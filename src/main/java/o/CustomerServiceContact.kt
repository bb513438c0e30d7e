package o

/**
 * One customer service contact entry: phone numbers, e-mail and opening hours.
 */
interface CustomerServiceContact {
    var altPhoneNumber: String?
    var description: String?
    var email: String?
    var phoneNumber: String?
    var type: String?
    var weekdayHours: String?
    var weekdays: String?
    var weekendHours: String?
    var weekends: String?
}
