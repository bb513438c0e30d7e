package app

/** One option in the lists an [OptionSelectionListener] is told about. */
interface OptionItem
