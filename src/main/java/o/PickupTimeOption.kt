package o

/**
 * One pickup time the checkout offers: the slot's start time ([value], ISO text) and the label
 * shown for it ("TODAY AT 9:15 AM").
 */
class PickupTimeOption(val value: String?, val label: String)
