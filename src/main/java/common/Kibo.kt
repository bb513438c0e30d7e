package common

import o.MenuProduct

/**
 * The recommendation engine's products, when it is on.
 */
object Kibo {

    @JvmStatic
    var isEnabled: Boolean = false

    private val recommended = mutableListOf<MenuProduct>()

    @JvmStatic
    fun items(): List<MenuProduct> = recommended
}
