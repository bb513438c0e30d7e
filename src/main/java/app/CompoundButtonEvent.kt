package app

/** One recorded compound-button (check box, switch) interaction of a form session; FormSession keeps a list of them. */
class CompoundButtonEvent
