package app

/** What a [DecorHandler] is handed through setDecor; the handler reads nothing from it by name. */
interface Decor
