/*
 * Builds RuntimeTypeInfo values and tests values against Kotlin classes through JvmClassMappingKt.
 */
package o;

import java.lang.reflect.Type;
import kotlin.reflect.KClass;

public final class TypeFactory {
    public static final RuntimeTypeInfo typeInfo(Type type, KClass<?> kClass, KotlinTypeRef kotlinType) {
        // The constructor takes the KClass first, then the Java Type.
        return new RuntimeTypeInfo(kClass, type, kotlinType);
    }

    public static final boolean isInstance(Object value, KClass<?> kClass) {
        return JvmClassMappingKt.onTransact(kClass).isInstance(value);
    }
}
