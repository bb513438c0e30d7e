/*
 * Holds three values of possibly different types with read-only access, value equality,
 * destructuring through component1 to component3, and a "(a, b, c)" string form. It is
 * Java-serializable only when all three values are.
 */
package o

class Trio<A, B, C>(first: A, second: B, third: C) : java.io.Serializable {

    private val first: A
    private val second: B
    private val third: C

    init {
        this.first = first
        this.second = second
        this.third = third
    }

    fun getFirstValue(): A {
        return this.first
    }

    fun getSecondValue(): B {
        return this.second
    }

    fun getThirdValue(): C {
        return this.third
    }

    operator fun component1(): A {
        return this.first
    }

    operator fun component2(): B {
        return this.second
    }

    operator fun component3(): C {
        return this.third
    }

    override fun toString(): String {
        return "($first, $second, $third)"
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is Trio<*, *, *>) return false
        // The unchecked cast is used only to reach the fields. The comparisons use equals, so
        // element types are never checked at runtime.
        val that = o as Trio<A, B, C>?

        if (this.first != that!!.first) return false
        if (this.second != that.second) return false
        return if (this.third != that.third) false else true
    }

    override fun hashCode(): Int {
        // Combines the values with factor 31, and null counts as 0. For example, Trio(1, 2, 3)
        // gives (1*31+2)*31+3 = 1026.
        var result = if (first != null) first.hashCode() else 0
        result = 31 * result + if (second != null) second.hashCode() else 0
        result = 31 * result + if (third != null) third.hashCode() else 0
        return result
    }
}
