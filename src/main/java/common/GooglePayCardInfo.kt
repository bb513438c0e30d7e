package common

/** The card Google Pay chose: its network ("VISA"), its last digits and its type. */
data class GooglePayCardInfo(val cardNetwork: String?, val cardDetails: String?, val cardType: String?)
