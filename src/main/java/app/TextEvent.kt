package app

/** One recorded text-view interaction of a form session; FormSession keeps a list of them. */
class TextEvent
