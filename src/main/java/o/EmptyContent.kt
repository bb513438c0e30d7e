/*
 * Singleton content whose reported length is always zero.
 */
package o

object EmptyContent : Draggable2DNodedrag21.asInterface() {
    private val contentLength: Long = 0L

    override fun e1(): Long? = contentLength

    override fun toString(): String = "EmptyContent"
}
