/*
 * Provides two strategies for treating a list-typed field of a message as mutable, frozen or
 * merged, with the field addressed by a raw offset through MemoryAccessor. ProtobufListAccessor
 * assumes the field holds a ProtobufList; ArrayListAccessor handles plain, unmodifiable,
 * lazy-string and ProtobufList values. Each operation reads the field, may replace it with a new
 * list, and writes the replacement back so later reads see it. Both accessors are single shared
 * instances returned by the static getters.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;

/**
 * Reads, copies, merges and freezes list fields stored at raw offsets.
 */
abstract class ListAccessor {

	private static final ListAccessor ARRAY_LIST_ACCESSOR = new ArrayListAccessor();
	private static final ListAccessor PROTOBUF_LIST_ACCESSOR = new ProtobufListAccessor();

	static ListAccessor getArrayListAccessor() {
		return ARRAY_LIST_ACCESSOR;
	}

	static ListAccessor getProtobufListAccessor() {
		return PROTOBUF_LIST_ACCESSOR;
	}

	private ListAccessor() {
	}

	abstract <L> List<L> getMutableList(Object message, long offset);

	abstract void makeImmutable(Object message, long offset);

	abstract <L> void mergeFrom(Object destParent, Object srcParent, long offset);

	static final class ProtobufListAccessor extends ListAccessor {

		private ProtobufListAccessor() {
			super();
		}

		@SuppressWarnings("unchecked")
		@Override
		<L> List<L> getMutableList(Object message, long offset) {
			ProtobufList<L> protobufList = ((ProtobufList<L>) MemoryAccessor.getObject(message, offset));
			if (!protobufList.isMutable()) {
				final int size = protobufList.size();
				// Growth rule: an empty list gets capacity 10, otherwise the size is doubled, e.g.
				// a frozen list of 4 is copied with capacity 8.
				final int newSize = size == 0 ? 10 : size * 2;
				protobufList = protobufList.mutableCopyWithCapacity(newSize);
				// Writing the copy back is what lets later getMutableList calls find a mutable
				// list and return it instead of copying again.
				MemoryAccessor.putObject(message, offset, protobufList);
			}
			return protobufList;
		}

		@SuppressWarnings("unchecked")
		@Override
		void makeImmutable(Object message, long offset) {
			((ProtobufList<?>) MemoryAccessor.getObject(message, offset)).makeImmutable();
		}

		@Override
		@SuppressWarnings("unchecked")
		<E> void mergeFrom(Object destParent, Object srcParent, long offset) {
			ProtobufList<E> dest = ((ProtobufList<E>) MemoryAccessor.getObject(destParent, offset));
			final ProtobufList<E> src = ((ProtobufList<E>) MemoryAccessor.getObject(srcParent, offset));

			final int destSize = dest.size();
			final int srcSize = src.size();
			// Elements are appended only when both sides are non-empty; a frozen dest is first
			// copied with room for both, e.g. sizes 3 and 2 give capacity 5.
			if (destSize > 0 && srcSize > 0) {
				if (!dest.isMutable()) {
					dest = dest.mutableCopyWithCapacity(destSize + srcSize);
				}
				dest.addAll(src);
			}

			// When dest was empty, the field ends up holding the source's own list object, not a
			// copy.
			MemoryAccessor.putObject(destParent, offset, destSize > 0 ? dest : src);
		}

		@SuppressWarnings("unchecked")
		static <E> ProtobufList<E> getList(Object message, long offset) {
			return (ProtobufList<E>) MemoryAccessor.getObject(message, offset);
		}
	}

	static final class ArrayListAccessor extends ListAccessor {

		/**
		 * Class of the wrapper that Collections.unmodifiableList returns; isAssignableFrom below
		 * matches lists of this class or its subclasses.
		 */
		private static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

		private ArrayListAccessor() {
			super();
		}

		@Override
		<L> List<L> getMutableList(Object message, long offset) {
			return mutableCopyWithCapacity(message, offset, 10 /* default capacity */);
		}

		@SuppressWarnings("unchecked")
		@Override
		void makeImmutable(Object message, long offset) {
			final List<?> list = (List<?>) MemoryAccessor.getObject(message, offset);
			List<?> immutable;
			if (list instanceof MutableList) {
				immutable = ((MutableList<?>) list).makeImmutable();
			} else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
				// Already wrapped, so nothing is written back.
				return;
			} else if (list instanceof ListMarker && list instanceof ProtobufList) {
				// Avoid allocating a copy if possible.
				ProtobufList<?> protobufList = ((ProtobufList<?>) list);
				if (protobufList.isMutable()) {
					protobufList.makeImmutable();
				}
				return;
			} else {
				immutable = Collections.unmodifiableList(list);
			}
			MemoryAccessor.putObject(message, offset, immutable);
		}

		@SuppressWarnings("unchecked")
		private static <L> List<L> mutableCopyWithCapacity(Object message, long offset, int additionalCapacity) {

			List<L> current = getList(message, offset);
			List<L> result = current;
			// An empty field is replaced by a fresh list of matching kind sized to
			// additionalCapacity: a MutableList becomes a LazyStringArrayList, a ProtobufList is
			// copied, and anything else becomes an ArrayList.
			if (current.isEmpty()) {
				if (current instanceof MutableList) {
					result = new LazyStringArrayList(additionalCapacity);
				} else if (current instanceof ListMarker && current instanceof ProtobufList) {
					result = ((ProtobufList<L>) current).mutableCopyWithCapacity(additionalCapacity);
				} else {
					result = new ArrayList<L>(additionalCapacity);
				}
				MemoryAccessor.putObject(message, offset, result);
			} else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(current.getClass())) {
				// Unmodifiable wrappers are copied into an ArrayList with room for size plus
				// additionalCapacity elements.
				ArrayList<L> newList = new ArrayList<L>(current.size() + additionalCapacity);
				newList.addAll(current);
				result = newList;
				MemoryAccessor.putObject(message, offset, result);
			} else if (current instanceof LazyStringList) {
				LazyStringArrayList newList = new LazyStringArrayList(current.size() + additionalCapacity);
				newList.addAll((LazyStringList) current);
				result = newList;
				MemoryAccessor.putObject(message, offset, result);
			} else if (current instanceof ListMarker && current instanceof ProtobufList) {
				ProtobufList<L> protobufList = ((ProtobufList<L>) current);
				if (!protobufList.isMutable()) {
					result = protobufList.mutableCopyWithCapacity(current.size() + additionalCapacity);
					MemoryAccessor.putObject(message, offset, result);
				}
			}

			// Any other non-empty list, including an already mutable ProtobufList, is returned as
			// is and the field is left untouched.
			return result;
		}

		@SuppressWarnings("unchecked")
		@Override
		<E> void mergeFrom(Object destParent, Object srcParent, long offset) {

			final List<E> src = getList(srcParent, offset);
			// Reserves room for src in dest; e.g. an unmodifiable dest of 2 with a src of 3
			// becomes an ArrayList of capacity 5.
			final List<E> dest = mutableCopyWithCapacity(destParent, offset, src.size());

			final int destSize = dest.size();
			final int srcSize = src.size();
			if (destSize > 0 && srcSize > 0) {
				dest.addAll(src);
			}

			// As in the ProtobufList case, an empty dest is replaced by the src list object
			// itself.
			MemoryAccessor.putObject(destParent, offset, destSize > 0 ? dest : src);
		}

		@SuppressWarnings("unchecked")
		static <E> List<E> getList(Object message, long offset) {
			return (List<E>) MemoryAccessor.getObject(message, offset);
		}
	}
}
