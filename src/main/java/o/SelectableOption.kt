package o

import app.OptionItem

/**
 * An option of an [OptionSelectionAdapter]: its label and whether it is checked.
 */
class SelectableOption(val label: String?, var isSelected: Boolean = false) : OptionItem
