package o;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

public class LazyFieldBase {

	/** Default extension registry */
	private static final ExtensionRegistryLite DEFAULT = ExtensionRegistryLite.getEmptyRegistry();

	/** Serialized bytes that have not been parsed yet */
	private ByteString defaultBytes;

	/** Extension registry */
	private ExtensionRegistryLite extensionRegistry;
	protected volatile MessageLite value;
	private volatile ByteString lazyBytes;

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof LazyFieldBase)) {
			return false;
		}
		LazyFieldBase other = (LazyFieldBase) obj;
		MessageLite current = this.value;
		MessageLite otherValue = other.value;
		if (current == null && otherValue == null) {
			return this.getBytes().equals(other.getBytes());
		} else if (current != null && otherValue != null) {
			return current.equals(otherValue);
		} else if (current != null) {
			return current.equals(other.setAndGet(current.getDefaultInstanceForType()));
		} else {
			return setAndGet(otherValue.getDefaultInstanceForType()).equals(otherValue);
		}
	}

	@Override
	public int hashCode() {
		return 1;
	}

	/**
	 * Method to get value
	 */
	public MessageLite setAndGet(MessageLite defaultValue) {
		ensureMessage(defaultValue);
		return value;
	}

	/**
	 * Replaces the value, drops the cached bytes and returns the previous value
	 */
	public MessageLite swapValue(MessageLite newValue) {
		MessageLite temp = value;
		defaultBytes = null;
		lazyBytes = null;
		value = newValue;
		return temp;
	}

	/**
	 * Get serialized size of objects
	 */
	public int getSerializedSize() {
		if (lazyBytes != null) {
			return lazyBytes.size();
		} else if (defaultBytes != null) {
			return defaultBytes.size();
		} else if (value != null) {
			return value.getSerializedSize();
		} else {
			return 0;
		}
	}

	/**
	 * get serialized byte
	 */
	public ByteString getBytes() {
		if (lazyBytes != null) {
			return lazyBytes;
		} else if (defaultBytes != null) {
			return defaultBytes;
		}

		synchronized (this) {
			if (lazyBytes != null) {
				return lazyBytes;
			} else {
				if (value == null) {
					lazyBytes = ByteString.EMPTY;
				} else {
					lazyBytes = value.toByteString();
				}
				return lazyBytes;
			}
		}
	}

	/**
	 * If no value is set yet, parses the pending bytes into a message; without pending bytes,
	 * or when parsing fails, the default value is used
	 */
	protected void ensureMessage(MessageLite defaultValue) {
		if (value != null) {
			return;
		}
		synchronized (this) {
			if (value != null) {
				return;
			}
			try {
				if (defaultBytes != null) {
					value = (MessageLite) defaultValue.getParserForType().parseFrom(defaultBytes, extensionRegistry);
					lazyBytes = defaultBytes;
				} else {
					value = defaultValue;
					lazyBytes = ByteString.EMPTY;
				}
			} catch (InvalidProtocolBufferException e) {
				value = defaultValue;
				lazyBytes = ByteString.EMPTY;
			}
		}
	}
}
