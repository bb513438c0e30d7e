package o

/**
 * A value of a product's modifier group as the menu section list ([MenuSectionAdapter]) of another
 * version of the app reads it: its id, name, code ("M" for the medium size) and whether it is the
 * group's default.
 */
class ModifierValue {
    val id: String? = null
    val name: String? = null
    val code: String? = null
    val isDefault: Boolean = false
}
