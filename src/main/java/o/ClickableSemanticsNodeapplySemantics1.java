/*
 * Immutable value grouping an event type, session data and application info, all three required.
 * The constructor rejects null for each through Intrinsics.checkNotNullParameter before storing
 * it. Because of that, equals, hashCode and toString can use the fields without null checks.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ClickableSemanticsNodeapplySemantics1
{
    private final ClickableKtclickableXHw0xAIinlineddebugInspectorInfo1 eventType;
    private final isPressZmokQxo sessionData;
    private final combinedClickablecJG_KMw applicationInfo;
    
    public ClickableSemanticsNodeapplySemantics1(final ClickableKtclickableXHw0xAIinlineddebugInspectorInfo1 eventType, final isPressZmokQxo sessionData, final combinedClickablecJG_KMw applicationInfo) {
        Intrinsics.checkNotNullParameter((Object)eventType, "");
        Intrinsics.checkNotNullParameter((Object)sessionData, "");
        Intrinsics.checkNotNullParameter((Object)applicationInfo, "");
        this.eventType = eventType;
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }
    
    public final ClickableKtclickableXHw0xAIinlineddebugInspectorInfo1 getEventType() {
        return this.eventType;
    }
    
    public final isPressZmokQxo getSessionData() {
        return this.sessionData;
    }
    
    public final combinedClickablecJG_KMw getApplicationInfo() {
        return this.applicationInfo;
    }
    
    @Override
    public boolean equals(final Object o) {
        // eventType is compared by reference, while sessionData and applicationInfo are compared
        // through their equals methods via Intrinsics.areEqual.
        return this == o || (o instanceof ClickableSemanticsNodeapplySemantics1 && this.eventType == ((ClickableSemanticsNodeapplySemantics1)o).eventType && Intrinsics.areEqual((Object)this.sessionData, (Object)((ClickableSemanticsNodeapplySemantics1)o).sessionData) && Intrinsics.areEqual((Object)this.applicationInfo, (Object)((ClickableSemanticsNodeapplySemantics1)o).applicationInfo));
    }
    
    @Override
    public int hashCode() {
        // Combines the hashes as ((eventType * 31) + sessionData) * 31 + applicationInfo, letting
        // int overflow wrap.
        return (this.eventType.hashCode() * 31 + this.sessionData.hashCode()) * 31 + this.applicationInfo.hashCode();
    }
    
    @Override
    public String toString() {
        // Labels the output SessionEvent and relies on each field's own toString.
        final StringBuilder sb = new StringBuilder();
        sb.append("SessionEvent(eventType=");
        sb.append(this.eventType);
        sb.append(", sessionData=");
        sb.append(this.sessionData);
        sb.append(", applicationInfo=");
        sb.append(this.applicationInfo);
        sb.append(')');
        return sb.toString();
    }
}
