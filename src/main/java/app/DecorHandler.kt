/*
 * Receives a Decor through setDecor and exposes a separate read action.
 */
package app

public interface DecorHandler {

    fun setDecor(decor: Decor)

    fun read()
}
