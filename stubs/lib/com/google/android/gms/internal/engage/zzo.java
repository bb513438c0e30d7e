// Stand-in for the binder plumbing of the Engage SDK (engage-core, play-services internals, not served by any registry):
// the service connection, which forgets a call's task once its result came back (zzu).
package com.google.android.gms.internal.engage;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class zzo {
    private final Set<TaskCompletionSource<?>> pending = Collections.synchronizedSet(new HashSet<>());

    public void zzt(TaskCompletionSource<?> task) {
        pending.add(task);
    }

    public void zzu(TaskCompletionSource<?> task) {
        pending.remove(task);
    }
}
