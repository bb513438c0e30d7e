package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks an element as internal API.
 */
@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
@ApiMarker
public @interface InternalApi {
}
