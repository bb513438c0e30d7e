/*
 * Immutable holder for one session id string; equality, hashing and text form all come from that
 * single field.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ClickableKtgenericClickableWithoutGesturedetectPressAndClickFromKey121 {
    private final String sessionId;
    
    public ClickableKtgenericClickableWithoutGesturedetectPressAndClickFromKey121(final String sessionId) {
        this.sessionId = sessionId;
    }
    
    public final String getSessionId() {
        return this.sessionId;
    }
    
    @Override
    public boolean equals(final Object o) {
        // Intrinsics.areEqual compares with equals and treats two null ids as equal.
        return this == o || (o instanceof ClickableKtgenericClickableWithoutGesturedetectPressAndClickFromKey121 && Intrinsics.areEqual((Object)this.sessionId, (Object)((ClickableKtgenericClickableWithoutGesturedetectPressAndClickFromKey121)o).sessionId));
    }
    
    @Override
    public int hashCode() {
        // A null id hashes to 0, consistent with equals counting two null ids as the same.
        final String sessionId = this.sessionId;
        int hashCode;
        if (sessionId == null) {
            hashCode = 0;
        }
        else {
            hashCode = sessionId.hashCode();
        }
        return hashCode;
    }
    
    @Override
    public String toString() {
        // The text uses the label FirebaseSessionsData, for example
        // FirebaseSessionsData(sessionId=abc).
        final StringBuilder sb = new StringBuilder();
        sb.append("FirebaseSessionsData(sessionId=");
        sb.append(this.sessionId);
        sb.append(')');
        return sb.toString();
    }
}
