package app

import java.io.Serializable

/** The "maskedCard" object of a [MaskedCardHolder]; Gson creates it, and it is compared by identity. */
class MaskedCard : Serializable
