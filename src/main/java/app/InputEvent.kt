package app

/** One recorded text-input interaction of a form session; FormSession keeps a list of them. */
class InputEvent
