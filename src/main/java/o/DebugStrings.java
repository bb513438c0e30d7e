/*
 * Builds short strings that identify objects in debug output. The identity hash code is written in
 * hex, so two distinct instances of one class can be told apart even when equals or hashCode are
 * overridden.
 */
package o;

public final class DebugStrings {
    public static final String identityHashHex(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    public static final String toDebugString(Continuation<?> continuation) {
        Object obj;
        if (continuation instanceof DebugStringProvider) {
            return ((DebugStringProvider) continuation).toString();
        }
        // String concatenation calls the continuation's own toString, which may throw; the failure
        // is captured as a Result instead of propagating.
        try {
            Result.Companion companion = Result.Companion;
            obj = Result.success(continuation + "@" + identityHashHex(continuation));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            obj = Result.success(ResultKt.createFailure(th));
        }
        // fall back to the class name when toString() failed
        if (Result.exceptionOrNull(obj) != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(continuation.getClass().getName());
            sb.append("@");
            sb.append(identityHashHex(continuation));
            obj = sb.toString();
        }
        return (String) obj;
    }

    public static final String simpleClassName(Object obj) {
        return obj.getClass().getSimpleName();
    }
}
