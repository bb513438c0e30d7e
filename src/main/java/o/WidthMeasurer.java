package o;

public interface WidthMeasurer<R> extends Annotations<R> {
    int getArity();
}
