package app

/** One recorded button interaction of a form session; FormSession keeps a list of them. */
class ButtonEvent
