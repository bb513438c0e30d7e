package o;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an API-visibility annotation, or an element whose API status is tracked.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface ApiMarker {
}
