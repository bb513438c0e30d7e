package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Moshi's JsonClass under the name part of the location SDK's models use: asInterface = generate
 * an adapter. Classes carrying it get their generated adapter through
 * {@link DragGestureNodeinitializePointerInputNode1onDrag1#FACTORY}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Documented
public @interface startListeningForEvents {
    boolean asInterface();
}
