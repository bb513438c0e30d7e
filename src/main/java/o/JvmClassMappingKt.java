package o;

import kotlin.reflect.KClass;

/**
 * Maps Kotlin classes to Java classes; hands on to Kotlin's own mapping.
 */
public final class JvmClassMappingKt {
    private JvmClassMappingKt() {
    }

    /** The Java class of the Kotlin class. */
    public static <T> Class<T> onTransact(KClass<T> kClass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass);
    }
}
