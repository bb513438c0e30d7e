package app;

public class RunningAverage {
  private float total;

  private int count;

  /**
   * Halving keeps total/count nearly unchanged, e.g. 6.0/4 becomes 3.0/2.
   */
  public void add(float val) {
    total += val;
    count++;
    // Halve both sums before the count overflows
    if (count == Integer.MAX_VALUE) {
      total /= 2;
      count /= 2;
    }
  }
}
