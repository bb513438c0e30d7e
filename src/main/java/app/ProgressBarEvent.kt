package app

/** One recorded progress-bar interaction of a form session; FormSession keeps a list of them. */
class ProgressBarEvent
