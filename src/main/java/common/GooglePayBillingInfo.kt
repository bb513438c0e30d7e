package common

/** What a Google Pay result gives for billing: the payment token and the billing name and address. */
data class GooglePayBillingInfo(
    val token: String?,
    val name: String,
    val address: String?,
    val locality: String?,
    val postalCode: String?
)
