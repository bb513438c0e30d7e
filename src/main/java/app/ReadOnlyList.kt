/*
 * Defines a read-only list whose subList returns a view over the same list rather than a copy.
 * SubListView maps each index by adding its start offset, and a view of a view wraps the same
 * underlying list with the offsets combined, so lookups never pass through nested views.
 * IndexChecks throws IndexOutOfBoundsException for out-of-range positions and
 * IllegalArgumentException when a range starts after it ends.
 */
package app

import kotlinx.collections.immutable.ImmutableCollection as ReadOnlyCollection

public interface ReadOnlyList<out E> : List<E>, ReadOnlyCollection<E> {
   public override fun subList(fromIndex: Int, toIndex: Int): ReadOnlyList<E> = SubListView(this, fromIndex, toIndex)

   private class SubListView<out E>(
      private val delegate: ReadOnlyList<E>,
      private val fromIndex: Int,
      private val toIndex: Int
   ) : AbstractList<E>(), ReadOnlyList<E> {

      private var _size: Int = 0

      init {
         IndexChecks.checkRange(this.fromIndex, toIndex, delegate.size)
         this._size = toIndex - this.fromIndex
      }

      override fun get(index: Int): E {
         IndexChecks.checkIndex(index, this._size)
         return delegate[fromIndex + index]
      }

      override val size: Int
         get() = _size

      override fun subList(fromIndex: Int, toIndex: Int): ReadOnlyList<E> {
         IndexChecks.checkRange(fromIndex, toIndex, _size)
         val delegate = this.delegate
         val start: Int = this.fromIndex
         // For example, taking subList(1, 4) of the view over 2..8 gives a view over 3..6 of the
         // underlying list.
         return SubListView(delegate, fromIndex + start, start + toIndex)
      }
   }
}

/** Bounds checks for [ReadOnlyList] views. */
private object IndexChecks {
   fun checkIndex(index: Int, size: Int) {
      if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
   }

   fun checkRange(fromIndex: Int, toIndex: Int, size: Int) {
      if (fromIndex < 0 || toIndex > size) throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
      if (fromIndex > toIndex) throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
   }
}
