/*
 * Runtime-retained string-array annotation; the empty target set allows it only as a member of
 * other annotations.
 */
package app;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({})
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldNames {
    String[] value();
}
