package common

/** The active-order event under the name some screens' handlers use. */
typealias ActiveOrderEvent = ActiveOrderRetrievedEvent
