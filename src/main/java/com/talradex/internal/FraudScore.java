/*
 * Builds a ScoredEntry from raw bytes, choosing pushMaxPayload.getUrl() as the scorer for null or
 * empty input and a new rf otherwise.
 */
package com.talradex.internal;

import androidx.annotation.Nullable;

public final class FraudScore {
 public static ScoredEntry AGRequest(@Nullable byte... rawInput) {
  am scorer;
  if (rawInput == null) {
scorer = pushMaxPayload.getUrl();
 tickA = (tickB+113) % 128;
  } else {
   tickB = (tickA+81) % 128;
if (rawInput.length == 0) {
scorer = pushMaxPayload.getUrl();
 tickA = (tickB+113) % 128;
  } else {
scorer = new rf();
  }

  }
  // Null input is passed on to ScoredEntry as null, not replaced.
  return new ScoredEntry(rawInput, scorer);
 }

   private static int tickA = 1;
   private static int tickB;
}
