package o

/**
 * Gson models of a popup; [Backdrop] is the "backdrop" object of [PopupLayout.Container].
 */
abstract class ContextMenuPopup {

    /**
     * The layer behind the popup. No field of it is read by the app.
     */
    class Backdrop
}
