package app

/** One recorded image interaction of a form session; FormSession keeps a list of them. */
class ImageEvent
