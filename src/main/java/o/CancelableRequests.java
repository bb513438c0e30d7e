/*
 * Contract with one method, cancelAll, which returns a set of strings to its caller.
 */
package o;

import java.util.Set;

public interface CancelableRequests {
    Set<String> cancelAll();
}
