// Stand-in for part of the location SDK (outside code, not in the tree; renamed into o/), written
// from ZoneCheckInOutAction, which keeps a set of them: a rule that suppresses repeated check-ins.
// The caller reads no member of it.
package o;

import java.io.Serializable;

public class SuppressRule implements Serializable {
}
