/*
 * A KotlinFunction that also reports its arity as an int.
 */
package o;

public interface WidthMeasurer<R> extends KotlinFunction<R> {
    int getArity();
}
