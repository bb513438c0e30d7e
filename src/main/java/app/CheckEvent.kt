package app

/** One recorded check (sign-in) interaction of a form session; FormSession keeps a list of them. */
class CheckEvent
