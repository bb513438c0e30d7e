/*
 * Holds two Gson-filled settings, experiences and theme, whose setters are private so only
 * deserialization or this class can assign them; equality and hashing compare both fields by
 * value.
 */
package o

import com.google.gson.annotations.SerializedName

class AppearanceConfig {
    @SerializedName("experiences") var experiences: ExperienceConfig? = null
        private set
    @SerializedName("theme") var theme: ThemeConfig? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (!(other is AppearanceConfig)) {
            return false
        }

        if (this.experiences != other.experiences) {
            return false
        }

        if (this.theme != other.theme) {
                return false
          }
              return true
        }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode() gives 0 for null, so a config with both fields unset hashes
        // to 31*0+0 = 0.
        var result = experiences.hashCode()
            result = 31 * result + theme.hashCode()

        return result
    }

    override fun toString(): String {
        return "ContextMenuUi_androidKtContextMenuItem3(asBinder=" +
            experiences + ", INotificationSideChannel=" +
            "$theme)"
    }


}
