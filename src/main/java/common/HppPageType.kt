package common

/**
 * The kinds of hosted payment page the app opens. The value travels as the "page_type" extra and
 * tells the page and the result handling which flow it belongs to.
 */
enum class HppPageType(val type: String) {
    AddCard("addCard"),
    Vaulted("vaulted"),
    AutoReload("autoReload"),
    ManageCards("manageCards"),
    Checkout("checkout"),
    AddValue("addValue");

    /** The same as [type]. */
    val value: String
        get() = type

    /** The same as [type]. */
    fun pageType(): String = type

    /** The page types the checkout screen opens its add-card page with. */
    object Values {
        /** Adding a card while the order can still be placed: the card is used for the order. */
        @JvmStatic
        fun defaultPageType(): String = Checkout.type

        /** Adding a card while the order buttons are disabled: the card is only saved. */
        @JvmStatic
        fun alternatePageType(): String = AddCard.type
    }
}
