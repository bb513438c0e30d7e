/*
 * Compares with the arguments swapped so larger values sort first, and reversed returns natural
 * ascending order.
 */
package app

import java.util.Comparator

/**
 * Orders comparable values from largest to smallest.
 */
internal object DescendingComparator : Comparator<Comparable<Any>> {
   override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
      return b.compareTo(a)
   }

   public override fun reversed(): Comparator<Comparable<Any>> {
      return naturalOrder<Comparable<Any>>()
   }
}
