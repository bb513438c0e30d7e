package o;

import com.squareup.moshi.Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Moshi's Types under the name part of the location SDK's generated adapters call: asBinder is
 * newParameterizedType.
 */
public final class DragGestureNodestartListeningForEvents1 {
    private DragGestureNodestartListeningForEvents1() {
    }

    public static ParameterizedType asBinder(Type rawType, Type... typeArguments) {
        return Types.newParameterizedType(rawType, typeArguments);
    }
}
