/*
 * Serializes enrollment-form screen data, nesting custom attributes under custom_attributes when
 * they are set, followed by the fixed screen_name.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewEnrollmentFormData(
  val customAttributes: ViewEnrollmentFormDataCustomAttributes?
) : Serializable {
  val screenName: String = "view-enrollment-form"

  override fun toJson(): String {
    val data = this

    var dataAsJson = "{"

    if (data.customAttributes != null) {
      dataAsJson += "\"custom_attributes\":" + data.customAttributes.toJson() + ","
    }
    // Written last and unconditionally, so the character that dropLast(1) removes is always this
    // entry's comma.
    dataAsJson += "\"screen_name\":\"" + data.screenName + "\","
    // drop the trailing separator
    dataAsJson = dataAsJson.dropLast(1)

    return "$dataAsJson}"
  }
}
