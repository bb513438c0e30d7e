/*
 * Runtime-retained annotation for types carrying a level (default 1), name, description, value and
 * ids; the strings and ids default to empty.
 */
package app;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeMetadata {
    int level() default 1;

    String name() default "";

    String description() default "";

    String value() default "";

    int[] ids() default {};
}
