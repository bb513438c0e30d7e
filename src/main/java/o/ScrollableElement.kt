/*
 * A builder that narrows the inherited append operations so that they return ScrollableElement,
 * which keeps chained calls typed, and turns its content into a
 * getDefaultScrollMotionDurationScale. Every Appendable override and every superclass-named
 * override routes to one of three helpers. Each helper calls the superclass and casts the result.
 */
package o

import java.nio.ByteBuffer

class ScrollableElement(
    pool: accessgetCanScrollBackwardjd<ScrollableKtsemanticsScrollBy1> = ScrollableKtsemanticsScrollBy1.asInterface_.onTransact()
) : scrollable(pool) {
    override fun append(c: Char): Appendable {
        return appendChar(c)
    }

    override fun append(sequence: CharSequence?): Appendable {
        return appendSequence(sequence)
    }

    override fun append(sequence: CharSequence?, start: Int, end: Int): Appendable {
        return appendRange(sequence, start, end)
    }

    override fun asBinder(sequence: CharSequence?, start: Int, end: Int): scrollable {
        return appendRange(sequence, start, end)
    }

    override fun asInterface(c: Char): scrollable {
        return appendChar(c)
    }

    override fun onTransact(sequence: CharSequence?): scrollable {
        return appendSequence(sequence)
    }

    /**
     * Both size and isEmpty read the superclass's access000 count.
     */
    val size: Int
        get() = access000()

    val isEmpty: Boolean
        get() = access000() == 0

    fun appendChar(c: Char): ScrollableElement {
        // The cast throws ClassCastException if the superclass call returns anything other than a
        // ScrollableElement.
        return super.asInterface(c) as ScrollableElement
    }

    fun appendSequence(sequence: CharSequence?): ScrollableElement {
        return super.onTransact(sequence) as ScrollableElement
    }

    fun appendRange(sequence: CharSequence?, start: Int, end: Int): ScrollableElement {
        return super.asBinder(sequence, start, end) as ScrollableElement
    }

    fun toDescriptor(): getDefaultScrollMotionDurationScale {
        // The length is read before write(). A null head gives
        // getDefaultScrollMotionDurationScale.e1.asBinder(). Any other head gives a new descriptor
        // built from that head, this length and a fresh INotificationSideChannelStub.
        val length = size
        return when (val head = write()) {
            null -> getDefaultScrollMotionDurationScale.e1.asBinder()
            else -> getDefaultScrollMotionDurationScale(head, length, INotificationSideChannelStub())
        }
    }

    override fun toString(): String {
        return "BytePacketBuilder[0x${hashCode()}]"
    }

    override fun asInterface() {
    }

    override fun onTransact(source: ByteBuffer, offset: Int, length: Int) {
    }
}
