/*
 * Wraps LazyFieldBase so that code working with map entries sees parsed messages instead of lazy
 * holders. EntryIterator walks a map's entries and wraps each one whose value is a
 * LazyFieldMessage in an Entry. That Entry's getValue parses on demand, and its setValue swaps in
 * a new message.
 */
package o;

import com.google.protobuf.MessageLite;

import java.util.Iterator;
import java.util.Map;

public class LazyFieldMessage extends LazyFieldBase {

	private MessageLite message;

	/**
	 * get message
	 */
	public MessageLite getMessage() {
		// Parses through setAndGet with the message field as the default instance, so equals,
		// toString and hashCode all force parsing first.
		return setAndGet(message);
	}

	@Override
	public boolean equals(Object obj) {
		return getMessage().equals(obj);
	}

	@Override
	public String toString() {
		return getMessage().toString();
	}

	@Override
	public int hashCode() {
		return getMessage().hashCode();
	}

	/**
	 * Entry class for iteration over LazyField
	 */
	static class Entry<K> implements Map.Entry<K, Object> {

		private Map.Entry<K, LazyFieldMessage> entry;

		private Entry(Map.Entry<K, LazyFieldMessage> entry) {
			this.entry = entry;
		}

		@Override
		public K getKey() {
			return entry.getKey();
		}

		@Override
		public Object getValue() {
			LazyFieldMessage field = entry.getValue();
			// A null holder yields null instead of throwing.
			if (field == null) {
				return null;
			}
			return field.getMessage();
		}

		public LazyFieldMessage getLazy() {
			return entry.getValue();
		}

		@Override
		public Object setValue(Object value) {
			// Only MessageLite values are accepted; the return value is the holder's previous
			// message, which swapValue hands back after discarding the cached bytes.
			if (!(value instanceof MessageLite)) {
				throw new IllegalArgumentException("LazyField now only used for MessageSet, " + "and the value of MessageSet must be an instance of MessageLite");
			}
			return entry.getValue().swapValue((MessageLite) value);
		}
	}

	/**
	 * EntryIterator for the iterator of LazyField
	 */
	static class EntryIterator<K> implements Iterator {

		private Iterator<Map.Entry<K, Object>> iterator;

		public EntryIterator(Iterator<Map.Entry<K, Object>> iterator) {
			this.iterator = iterator;
		}

		@Override
		public boolean hasNext() {
			return iterator.hasNext();
		}

		@Override
		public Object next() {
			return nextEntry();
		}

		public Map.Entry<K, Object> nextEntry() {
			Map.Entry<K, Object> entry = iterator.next();
			if (entry.getValue() instanceof LazyFieldMessage) {
				return new Entry<K>((Map.Entry) entry);
			}
			return (Map.Entry<K, Object>) entry;
		}

		@Override
		public void remove() {
			iterator.remove();
		}
	}
}
