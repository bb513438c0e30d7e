/*
 * Immutable value object holding a process name, pid, importance and default-process flag. equals,
 * hashCode and toString each use all four fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessDetails {
    private final String processName;
    private final int pid;
    private final int importance;
    private final boolean isDefaultProcess;

    public ProcessDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
        // The name must not be null, which lets hashCode call processName.hashCode() directly.
        Intrinsics.checkNotNull(processName, "");
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    public final String getProcessName() {
        return this.processName;
    }

    public final int getPid() {
        return this.pid;
    }

    public final int getImportance() {
        return this.importance;
    }

    public final boolean isDefaultProcess() {
        return this.isDefaultProcess;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessDetails)) {
            return false;
        }
        ProcessDetails processDetails = (ProcessDetails) obj;
        // Intrinsics.areEqual compares with equals() and also handles null on either side.
        if (!Intrinsics.areEqual((Object) this.processName, (Object) processDetails.processName)) {
            return false;
        }
        if (this.pid != processDetails.pid) {
            return false;
        }
        if (this.importance != processDetails.importance) {
            return false;
        }
        return this.isDefaultProcess == processDetails.isDefaultProcess;
    }

    @Override
    public int hashCode() {
        // Fields are combined with the multiply-by-31 scheme in the same order equals compares
        // them, so equal objects hash equally. Example: with name hash h, pid 2, importance 3 and
        // the flag true, the result is ((h*31+2)*31+3)*31+1.
        return (((((this.processName.hashCode() * 31) + Integer.hashCode(this.pid)) * 31) + Integer.hashCode(this.importance)) * 31) + (this.isDefaultProcess ? 1 : 0);
    }

    @Override
    public String toString() {
        // Produces, for example, ProcessDetails(processName=main, pid=2, importance=3,
        // isDefaultProcess=true).
        return "ProcessDetails(processName=" + this.processName + ", pid=" + this.pid + ", importance=" + this.importance + ", isDefaultProcess=" + this.isDefaultProcess + ')';
    }
}
