// Stand-in for part of the location SDK (outside code, not in the tree; renamed into o/), written
// from RemoteDeviceDataLogEntry: the state of a log entry; new entries are ACTIVE.
package o;

public enum EntryState {
    ACTIVE
}
