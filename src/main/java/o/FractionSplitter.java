package o;

import androidx.annotation.FloatRange;

final class FractionSplitter {
  // The first half of the range drives the first value from 1 down to 0,
  // the second half drives the second value from 0 up to 1.
  static void splitFraction(
      @FloatRange(from = 0, to = 1) float fraction,
      float[] outFirstSecond) {
    // Example: 0.25 gives {0.5, 0}, 0.75 gives {0, 0.5}, and 0.5 gives {0, 0}.
    if (fraction <= 0.5f) {
      outFirstSecond[0] = 1 - 2f * fraction;
      outFirstSecond[1] = 0f;
    } else {
      outFirstSecond[0] = 0;
      outFirstSecond[1] = 2f * fraction - 1;
    }
  }
}
