// Stand-in for part of the location SDK (outside code, not in the tree; renamed into o/), written
// from RemoteDeviceDataLogEntry, which extends it: the base of the SDK's log entries. It has no
// state of its own, so entries of one class are equal here and the subclass compares its fields.
package o;

import java.io.Serializable;

public abstract class BaseLogEntry implements Serializable {

    @Override
    public boolean equals(Object object) {
        return this == object || (object != null && getClass() == object.getClass());
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode();
    }
}
