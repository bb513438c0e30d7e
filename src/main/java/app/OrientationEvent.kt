package app

/** One recorded screen-orientation change of a form session; FormSession keeps a list of them. */
class OrientationEvent
