/*
 * Immutable value describing one session: its id, the first session's id, an index, an event
 * timestamp, a data collection status, and a Firebase installation id and authentication token.
 * Reference arguments are null-checked at construction, so equals, hashCode and toString use every
 * field without null handling, and all seven fields take part in equality and hashing.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class SessionInfo {
  private final String sessionId;
  private final String firstSessionId;
  private final int sessionIndex;
  private final long eventTimestampUs;
  private final CollectionConfig dataCollectionStatus;
  private final String firebaseInstallationId;
  private final String firebaseAuthenticationToken;

  public SessionInfo(String sessionId, String firstSessionId, int sessionIndex, long eventTimestampUs, CollectionConfig dataCollectionStatus, String firebaseInstallationId, String firebaseAuthenticationToken) {
    // Each check throws on a null argument before any field is assigned; sessionIndex and
    // eventTimestampUs are primitives and need none.
    Intrinsics.checkNotNullParameter(sessionId, "");
    Intrinsics.checkNotNullParameter(firstSessionId, "");
    Intrinsics.checkNotNullParameter(dataCollectionStatus, "");
    Intrinsics.checkNotNullParameter(firebaseInstallationId, "");
    Intrinsics.checkNotNullParameter(firebaseAuthenticationToken, "");
    this.sessionId = sessionId;
    this.firstSessionId = firstSessionId;
    this.sessionIndex = sessionIndex;
    this.eventTimestampUs = eventTimestampUs;
    this.dataCollectionStatus = dataCollectionStatus;
    this.firebaseInstallationId = firebaseInstallationId;
    this.firebaseAuthenticationToken = firebaseAuthenticationToken;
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

  public final long getEventTimestampUs() {
    return this.eventTimestampUs;
  }

  public final CollectionConfig getDataCollectionStatus() {
    return this.dataCollectionStatus;
  }

  public final String getFirebaseInstallationId() {
    return this.firebaseInstallationId;
  }

  public final String getFirebaseAuthenticationToken() {
    return this.firebaseAuthenticationToken;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SessionInfo)) return false;
    SessionInfo that = (SessionInfo) other;
    // Fields are compared in declaration order and the first mismatch returns false.
    if (!Intrinsics.areEqual((Object)this.sessionId, (Object)that.sessionId)) return false;
    if (!Intrinsics.areEqual((Object)this.firstSessionId, (Object)that.firstSessionId)) return false;
    if (this.sessionIndex != that.sessionIndex) return false;
    if (this.eventTimestampUs != that.eventTimestampUs) return false;
    if (!Intrinsics.areEqual(this.dataCollectionStatus, that.dataCollectionStatus)) return false;
    if (!Intrinsics.areEqual((Object)this.firebaseInstallationId, (Object)that.firebaseInstallationId)) return false;
    return Intrinsics.areEqual((Object)this.firebaseAuthenticationToken, (Object)that.firebaseAuthenticationToken);
  }

  @Override
  public int hashCode() {
    // Folds the seven field hashes with multiplier 31 in declaration order; if every field hash
    // were 1, the steps give 1, 32, 993, 30784, 954305, 29583456 and 917087137. Larger values wrap
    // on int overflow.
    int result = this.sessionId.hashCode();
    result = (result * 31 + this.firstSessionId.hashCode()) * 31 + Integer.hashCode(this.sessionIndex);
    result = (result * 31 + Long.hashCode(this.eventTimestampUs)) * 31 + this.dataCollectionStatus.hashCode();
    result = (result * 31 + this.firebaseInstallationId.hashCode()) * 31 + this.firebaseAuthenticationToken.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // Lists every field by name in declaration order.
    return "SessionInfo(sessionId=" + this.sessionId + ", firstSessionId=" + this.firstSessionId + ", sessionIndex=" + this.sessionIndex + ", eventTimestampUs=" + this.eventTimestampUs + ", dataCollectionStatus=" + this.dataCollectionStatus + ", firebaseInstallationId=" + this.firebaseInstallationId + ", firebaseAuthenticationToken=" + this.firebaseAuthenticationToken + ')';
  }
}
