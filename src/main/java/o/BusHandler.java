package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a bus handler, like Otto's {@code @Subscribe}: a public method of one parameter, called
 * with each posted event of that type. {@code common.AppBus} finds these handlers.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface BusHandler {
}
