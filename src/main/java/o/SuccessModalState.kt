/*
 * Flag recording whether the success modal was shown for a given id.
 */
package o

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SuccessModalState : Serializable {
    @SerializedName("showedSuccessModal")
    var showedSuccessModal: Boolean = false
    @SerializedName("id")
    var id: String? = null
}
