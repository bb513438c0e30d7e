package o;

/**
 * A function type with a result of type R.
 */
public interface KotlinFunction<R> extends kotlin.Function<R> {
}
