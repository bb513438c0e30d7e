// Stand-in for the status callback of Firebase App Indexing's service calls (play-services
// internals, firebase-appindexing, not served by any registry): it keeps the task it reports to.
package com.google.android.gms.internal.icing;

public class zzak {
    private final Object task;

    public zzak(Object task) {
        this.task = task;
    }

    public Object getTask() {
        return task;
    }
}
