/*
 * Gives a fixed error text as a callable, used as the message of an unconsumed-input ParseError.
 */
package o

object UnconsumedInputMessage : () -> String {

    fun message(): String = "There is more input to consume"

    override fun invoke(): String = message()
}
