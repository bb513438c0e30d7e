package app

/** Told what the hosted payment modal's list ([HppModalPaymentAdapter]) does, and asked whether Paze is offered. */
interface PaymentListListener {
    /** The add-card row was tapped: the modal gives way to the add-card page. */
    fun clear()

    /** A payment became the chosen one. */
    fun onPaymentSelected()

    fun isPazeEnabled(): Boolean
}
