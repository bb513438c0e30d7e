package o;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Moshi's Json annotation under the name part of the location SDK's models use: e1 = ignore the
 * property when reading and writing JSON. No target list, so Kotlin properties without a field take it too.
 */
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface accessprocessDragStop {
    boolean e1();
}
