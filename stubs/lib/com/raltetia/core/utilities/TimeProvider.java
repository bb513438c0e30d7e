// Stand-in for com.raltetia.core.utilities.TimeProvider (Rokt SDK, not served): the wall clock the
// repositories read, kept behind a class so it can be replaced. Written in Java so Kotlin callers
// can read it both as getCurrentTimeMillis() and as the currentTimeMillis property.
package com.raltetia.core.utilities;

public class TimeProvider {
    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
