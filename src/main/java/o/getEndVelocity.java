package o;

/** Result of FloatAnimationSpecDefaultImpls.lookup, typed by the looked-up class. */
public interface getEndVelocity<T> {
}
