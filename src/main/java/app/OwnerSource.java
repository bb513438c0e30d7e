/*
 * Contract for handing an Owner to a result callback from load.
 */
package app;

import common.ResultCallback;

public interface OwnerSource {
    Object load(ResultCallback<? super Owner> callback);
}
