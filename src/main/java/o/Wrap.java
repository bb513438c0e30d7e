package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Moshi's JsonClass under the name part of the location SDK's models use: asBinder = generate an
 * adapter (here the adapter is written by hand next to the class).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Documented
public @interface Wrap {
    boolean asBinder();
}
