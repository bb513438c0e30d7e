package o;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument; a {@link Function1}, so Kotlin code can call it as a function.
 */
public interface UnaryKotlinFunction<P1, R> extends Function1<P1, R> {
    @Override
    R invoke(P1 p1);
}
