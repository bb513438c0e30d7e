/*
 * Immutable value holding a session's id, the first session's id, the session's index and its
 * start timestamp. Two instances are equal only when all four fields match, and hashCode combines
 * the same four fields, so equal values hash alike and can serve as map or set keys.
 */
package o;

public final class SessionDetails {
   private final String firstSessionId;
   private final int sessionIndex;
   private final long sessionStartTimestampUs;
   private final String sessionId;

   public SessionDetails(String sessionId, String firstSessionId, int sessionIndex, long sessionStartTimestampUs) {
      this.sessionId = sessionId;
      this.firstSessionId = firstSessionId;
      this.sessionIndex = sessionIndex;
      this.sessionStartTimestampUs = sessionStartTimestampUs;
   }

   public final String getSessionId() {
      return this.sessionId;
   }

   public final String getFirstSessionId() {
      return this.firstSessionId;
   }

   public final int getSessionIndex() {
      return this.sessionIndex;
   }

   public final long getSessionStartTimestampUs() {
      return this.sessionStartTimestampUs;
   }

   /**
    * Both id strings must be non-null, because equals and hashCode call methods on them.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SessionDetails)) {
         return false;
      } else {
         SessionDetails delay = (SessionDetails)other;
         if (!this.sessionId.equals(delay.sessionId)) {
            return false;
         } else if (!this.firstSessionId.equals(delay.firstSessionId)) {
            return false;
         } else if (this.sessionIndex != delay.sessionIndex) {
            return false;
         } else {
            return this.sessionStartTimestampUs == delay.sessionStartTimestampUs;
         }
      }
   }

   @Override
   public int hashCode() {
      int sessionIdHash = this.sessionId.hashCode();
      int firstSessionIdHash = this.firstSessionId.hashCode();
      int indexHash = Integer.hashCode(this.sessionIndex);
      // Standard 31-multiplier combination in the same field order that equals compares.
      return ((sessionIdHash * 31 + firstSessionIdHash) * 31 + indexHash) * 31 + Long.hashCode(this.sessionStartTimestampUs);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SessionDetails(sessionId=");
      builder.append(this.sessionId);
      builder.append(", firstSessionId=");
      builder.append(this.firstSessionId);
      builder.append(", sessionIndex=");
      builder.append(this.sessionIndex);
      builder.append(", sessionStartTimestampUs=");
      builder.append(this.sessionStartTimestampUs);
      builder.append(')');
      return builder.toString();
   }
}
