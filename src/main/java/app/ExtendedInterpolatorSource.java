package app;

public interface ExtendedInterpolatorSource extends InterpolatorSource {
}
