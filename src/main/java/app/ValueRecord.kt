/*
 * Holds fifteen optional values of mixed types; every field is mutable and defaults to null, so a
 * record can be filled in piece by piece.
 */
package app

data class ValueRecord constructor(var text: String? = null, var longValue: Long? = null, var secondText: String? = null, var thirdText: String? = null, var fourthText: String? = null, var floatValue: Float? = null, var intValue: Int? = null, var secondFloatValue: Float? = null, var fifthText: String? = null, var doubleValue: Double? = null, var secondIntValue: Int? = null, var flag: Boolean? = null, var thirdIntValue: Int? = null, var fourthIntValue: Int? = null, var fifthIntValue: Int? = null) {
    /**
     * Replaces the data class's generated text: each value is printed under a label that differs
     * from its property name, and unset values print as null.
     */
    override fun toString(): String {
        return "awaitPointerEventScope(notify=$text, access000=$longValue, INotificationSideChannel=$secondText, INotificationSideChannelDefault=$thirdText, cancel=$fourthText, asInterface=$floatValue, INotificationSideChannelStubProxy=$intValue, access100=$secondFloatValue, getInterfaceDescriptor=$fifthText, e1=$doubleValue, asBinder=$secondIntValue, INotificationSideChannel_Parcel=$flag, cancelAll=$thirdIntValue, INotificationSideChannelStub=$fourthIntValue, onTransact=$fifthIntValue)"
    }
}
