package app

/** One recorded battery reading of a form session; FormSession keeps a list of them. */
class BatteryEvent
