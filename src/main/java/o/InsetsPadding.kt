/*
 * Presents three inset parts as one object by forwarding each property's getter and setter to the
 * part that stores it. Top, left, right and height go to bottom; mode, alignment, the widths and
 * margins go to end; spacing, elevation, cornerRadius and clipped go to start. The parts passed in
 * are kept by reference, so a write through this object changes that part for anyone else holding
 * it. Equality and hashing cover all three parts plus label.
 */
package o

public class InsetsPadding(
    val bottom: BottomInsets = BottomInsets(),
    val end: EndInsets = EndInsets(),
    val start: StartInsets = StartInsets(),
    var label: String? = null
) : BottomInsetsValues, EndInsetsValues, StartInsetsValues {

    // Copies each part instead of sharing it with the original.
    override fun deepCopy(): InsetsPadding = InsetsPadding(bottom.deepCopy(), end.deepCopy(), start.deepCopy(), label)

    /**
     * Two paddings are equal only if every part and the label match; identity of the parts doesn't
     * matter.
     */
    override fun equals(other: Any?): Boolean =
        other is InsetsPadding && other.bottom == bottom && other.end == end && other.start == start &&
            other.label == label

    /**
     * A null label adds 0, and xor makes the result independent of the order in which the part
     * hashes are combined.
     */
    override fun hashCode(): Int =
        (label?.hashCode() ?: 0) xor (bottom.hashCode() xor end.hashCode() xor start.hashCode())

    /**
     * Writes go straight into bottom, so they also change any other holder of that BottomInsets.
     */
    override var top: Int?
        get() = bottom.top
        set(value) { bottom.top = value }
    override var left: Int?
        get() = bottom.left
        set(value) { bottom.left = value }
    override var right: Int?
        get() = bottom.right
        set(value) { bottom.right = value }
    override var height: Int?
        get() = bottom.height
        set(value) { bottom.height = value }
    /**
     * This property and the ones through marginEnd delegate to end.
     */
    override var mode: InsetsMode?
        get() = end.mode
        set(value) { end.mode = value }
    override var alignment: InsetsAlignment?
        get() = end.alignment
        set(value) { end.alignment = value }
    override var width: Int?
        get() = end.width
        set(value) { end.width = value }
    override var minWidth: Int?
        get() = end.minWidth
        set(value) { end.minWidth = value }
    override var maxWidth: Int?
        get() = end.maxWidth
        set(value) { end.maxWidth = value }
    override var marginStart: Int?
        get() = end.marginStart
        set(value) { end.marginStart = value }
    override var marginEnd: Int?
        get() = end.marginEnd
        set(value) { end.marginEnd = value }
    /**
     * This property and the three after it delegate to start.
     */
    override var spacing: Int?
        get() = start.spacing
        set(value) { start.spacing = value }
    override var elevation: Int?
        get() = start.elevation
        set(value) { start.elevation = value }
    override var cornerRadius: Int?
        get() = start.cornerRadius
        set(value) { start.cornerRadius = value }
    override var clipped: Boolean?
        get() = start.clipped
        set(value) { start.clipped = value }

}
