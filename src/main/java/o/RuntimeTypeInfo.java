package o;

import java.lang.reflect.Type;

import kotlin.reflect.KClass;

/**
 * The type of a value as known at run time: its Kotlin class, its Java type and, when known, its
 * Kotlin type (see {@link TypeFactory}).
 */
public final class RuntimeTypeInfo {
    private final KClass<?> type;
    private final Type reifiedType;
    private final KotlinTypeRef kotlinType;

    public RuntimeTypeInfo(KClass<?> type, Type reifiedType, KotlinTypeRef kotlinType) {
        this.type = type;
        this.reifiedType = reifiedType;
        this.kotlinType = kotlinType;
    }

    public KClass<?> getType() {
        return type;
    }

    public Type getReifiedType() {
        return reifiedType;
    }

    public KotlinTypeRef getKotlinType() {
        return kotlinType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RuntimeTypeInfo)) {
            return false;
        }
        RuntimeTypeInfo that = (RuntimeTypeInfo) o;
        return type.equals(that.type) && reifiedType.equals(that.reifiedType) && java.util.Objects.equals(kotlinType, that.kotlinType);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(type, reifiedType, kotlinType);
    }

    @Override
    public String toString() {
        return "TypeInfo(type=" + type + ", reifiedType=" + reifiedType + ", kotlinType=" + kotlinType + ")";
    }
}
