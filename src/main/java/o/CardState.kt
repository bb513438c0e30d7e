package o

import app.PaymentMethod

/** The payment the auto-reload payment section shows as chosen. */
data class CardState(val payment: PaymentMethod)
