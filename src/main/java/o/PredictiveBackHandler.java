/*
 * Named holder of a Float-to-Float OnBackInstance value that, as a getChannel, builds a
 * SystemBarStyleCompanion from the given drawable and layer model, passing itself along.
 */
package o;

public class PredictiveBackHandler implements getChannel {
  private final String name;
  private final OnBackInstance <Float, Float> value;

  public PredictiveBackHandler(String s, OnBackInstance <Float, Float> value) {
    name = s;
    this.value = value;
  }

  public String getName() {
    return name;
  }

  public OnBackInstance <Float, Float> getValue() {
    return value;
  }

  @Override
  public R INotificationSideChannel(
          OnBackPressedDispatcher3 drawable,
          dispatchOnBackProgressed animatedLayer,
          ReportDrawnCompositionobserveReporter1 layerModel
  ) {
    return new SystemBarStyleCompanion(drawable, layerModel, this);
  }
}
