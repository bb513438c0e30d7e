/*
 * Describes a popup's layout as nested Gson models: Root holds a Container, which holds an
 * alignment and a backdrop. Every property has a private setter, so values arrive through
 * deserialization, and each class compares and hashes its fields by value, so two Roots are equal
 * when their containers match field by field.
 */
package o

import com.google.gson.annotations.SerializedName

// Popup layout models deserialized with Gson
abstract class PopupLayout {

    /**
     * Gson maps the JSON strings center, left and right to these constants; other strings leave
     * the property null.
     */
    enum class Alignment2 {
        @SerializedName("center") Center, @SerializedName("left") Left, @SerializedName("right") Right
    }

    class Container {
        @SerializedName("position") var position: Alignment2? = null
            private set

        @SerializedName("backdrop") var backdrop: ContextMenuPopup.Backdrop? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (!(other is Container)) {
                return false
            }

            if (this.position != other.position) {
                return false
            }

           if (this.backdrop != other.backdrop) {
               return false
            }


            return true
        }

        override fun hashCode(): Int {
            // A null field counts as 0, so a Container with neither field set hashes to 0.
            var result = position?.hashCode() ?: 0
            result = 31 * result + (backdrop?.hashCode() ?: 0)

            return result
        }

        override fun toString(): String {
            return "asInterface(INotificationSideChannel=" +
                    "$position, asInterface=" +
                    "$backdrop)"
        }
    }

    class Root {
        @SerializedName("container") var container: Container? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (!(other is Root)) {
                return false
            }

            if (this.container != other.container) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            // The nullable hashCode() extension returns 0 when container is null.
            var result = container.hashCode()

            return result
        }

        override fun toString(): String {
            return "asBinder(INotificationSideChannel=" +
                    "$container)"
        }
    }
}
