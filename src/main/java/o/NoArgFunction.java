package o;

import kotlin.jvm.functions.Function0;

/**
 * A function without arguments; a {@link Function0}, so Kotlin code can call it as a function.
 */
public interface NoArgFunction<R> extends Function0<R> {
    @Override
    R invoke();
}
