package o

/**
 * A modifier group of a product as the menu section list ([MenuSectionAdapter]) of another version
 * of the app reads it: its name ("Size" for the size group), its values and the size index its
 * size group shows.
 */
class ModifierGroup {
    val name: String? = null
    val modifierValues: List<ModifierValue>? = null
    val sizeIndex: String = ""
}
