package o

/**
 * The single "no value" result that callbacks and suspending blocks return; the same role as
 * [Unit]. Java code reads it as `ArrangementAbsoluteSpaceEvenly1.INSTANCE`.
 */
object ArrangementAbsoluteSpaceEvenly1 {
    override fun toString(): String = "kotlin.Unit"
}
