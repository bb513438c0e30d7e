/*
 * Serializable channel base: when a copy is deserialized, it is replaced by the registry's channel
 * for the same key.
 */
package o;

import java.io.ObjectStreamException;
import java.io.Serializable;

abstract class LazyKeyHolder implements MessageChannel, Serializable {
	protected String key;

	@Override
	public String getKey() {
		return key;
	}

	protected Object readResolve() throws ObjectStreamException {
		return ChannelRegistry.forKey(getKey());
	}
}
