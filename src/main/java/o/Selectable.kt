package o

/**
 * An entry of a list the user selects from (a recommended product); [ViewUtils] hands on the ones
 * that changed.
 */
interface Selectable {
    val isSelected: Boolean
}
