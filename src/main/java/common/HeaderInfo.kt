package common

/**
 * The header of a tab: its title, and what its back icon does.
 */
open class HeaderInfo {

    /** The title shown in the header; empty unless overridden. */
    open fun getTitle(): String = ""

    /** What the back icon does; nothing unless overridden. */
    open fun dismissComponent() {
    }
}
