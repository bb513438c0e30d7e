/*
 * Holds a gradient as parallel arrays of stop positions and color ints. lerp overwrites this
 * instance's own arrays with a blend of two other gradients, while withStops builds a new instance
 * by sampling colors at chosen positions. colorAt needs positions sorted ascending for its binary
 * search.
 */
package o;

import com.airbnb.lottie.utils.GammaEvaluator;
import com.airbnb.lottie.utils.MiscUtils;

import java.util.Arrays;

public class ColorStops {
  private final float[] positions;
  private final int[] colors;

  public ColorStops(float[] positions, int[] colors) {
    this.positions = positions;
    this.colors = colors;
  }

  public float[] getPositions() {
    return positions;
  }

  public int[] getColors() {
    return colors;
  }

  public int size() {
    return colors.length;
  }

  /**
   * Writes into this instance, so its arrays must be at least as long as start's and end's. The
   * equal, progress <= 0 and progress >= 1 cases return before the length check, so mismatched
   * lengths throw only for progress strictly between 0 and 1.
   */
  public void lerp(ColorStops start, ColorStops end, float progress) {
    if (start.equals(end)) {
      copyColors(start);
      return;
    }
    if (progress <= 0f) {
      copyColors(start);
      return;
    }
    if (progress >= 1f) {
      copyColors(end);
      return;
    }
    if (start.colors.length != end.colors.length) {
      throw new IllegalArgumentException("Cannot interpolate between gradients. Lengths vary ("
          + start.colors.length + " vs " + end.colors.length + ")");
    }

    for (int i = 0; i < start.colors.length; i++) {
      positions[i] = MiscUtils.lerp(start.positions[i], end.positions[i], progress);
      colors[i] = GammaEvaluator.evaluate(progress, start.colors[i], end.colors[i]);
    }

    // Pad the remaining stops with the last interpolated stop.
    for (int i = start.colors.length; i < positions.length; i++) {
      positions[i] = positions[start.colors.length - 1];
      colors[i] = colors[start.colors.length - 1];
    }
  }

  /**
   * The stops array passed in is stored as given, not copied.
   */
  public ColorStops withStops(float[] stops) {
    int[] newColors = new int[stops.length];
    for (int i = 0; i < stops.length; i++) {
      newColors[i] = colorAt(stops[i]);
    }
    return new ColorStops(stops, newColors);
  }

  private int colorAt(float stop) {
    int index = Arrays.binarySearch(positions, stop);
    if (index >= 0) {
      return colors[index];
    }
    // Convert the binary search result into the insertion point.
    index = -(index + 1);
    // Stops before the first position or past the last one take the first or last color.
    if (index == 0) {
      return colors[0];
    } else if (index >= colors.length) {
      return colors[colors.length - 1];
    }
    float indexPosition = positions[index];
    float previousPosition = positions[index - 1];
    // Example with positions {0, 1}: stop 0.25 gives binarySearch -2, insertion point 1, offset
    // (0.25 - 0) / (1 - 0) = 0.25, so GammaEvaluator blends colors[0] and colors[1] a quarter of
    // the way.
    float newOffset = (stop - previousPosition) / (indexPosition - previousPosition);
    return GammaEvaluator.evaluate(newOffset, colors[index - 1], colors[index]);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    ColorStops colorStops = (ColorStops) o;

    if (!Arrays.equals(positions, colorStops.positions)) {
      return false;
    }
    return Arrays.equals(colors, colorStops.colors);
  }

  @Override
  public int hashCode() {
    int result = Arrays.hashCode(positions);
    return 31 * result + Arrays.hashCode(colors);
  }

  private void copyColors(ColorStops stops) {
    for (int i = 0; i < stops.colors.length; i++) {
      positions[i] = stops.positions[i];
      colors[i] = stops.colors[i];
    }
  }
}
