/*
 * Immutable bundle of eight boolean view-state flags, with equality and copy provided by the data
 * class.
 */
package app

data class StateFlags (
    val isEnabled: Boolean,
    val visible: Boolean,
    val isFocusable: Boolean,
    val isClickable: Boolean,
    val isSelected: Boolean,
    val isPressed: Boolean,
    val isHovered: Boolean,
    val isChecked: Boolean,
) {
    /**
     * Labels come from fixed strings rather than the property names, so isEnabled prints as
     * asBinder=true.
     */
    override fun toString(): String {
        return "setOnKeyListener(asBinder=" + isEnabled + ", e1=" + visible + ", onTransact=" + isFocusable +
            ", asInterface=" + isClickable + ", INotificationSideChannel=" + isSelected + ", cancelAll=" +
            isPressed + ", INotificationSideChannelStub=" + isHovered + ", notify=" + isChecked + ")"
    }
}
