package common

/**
 * The header of a screen: its title, and what closing it does.
 */
abstract class HeaderComponent {

    abstract val title: String

    /** Closes the screen the header belongs to; does nothing unless overridden. */
    open fun dismissComponent() {
    }
}
