/*
 * Combines java.util.Collection with getEllipsis and declares nothing of its own.
 */
package o;

import java.util.Collection;

public interface RunningCollection extends Collection, getEllipsis {
}
