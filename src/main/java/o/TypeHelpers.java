/*
 * Converts between Kotlin KClass and Java Class. getRawClass returns the backing Java class, and
 * getBoxedClass does the same but swaps primitive classes for their wrapper classes. createHelper
 * goes from a Class back to a KClass through Reflection.
 */
package o;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

public final class TypeHelpers {
    public static final <T> Class<T> getRawClass(KClass<T> $this$raw) {
        Intrinsics.checkNotNullParameter($this$raw, "");
        // Assumes every KClass is a ClassBasedDeclarationContainer; any other type
        // fails with ClassCastException.
        Class rawClass = ((ClassBasedDeclarationContainer)$this$raw).getJClass();
        Intrinsics.checkNotNull(rawClass, "");
        return rawClass;
    }

    /**
     * Example: a KClass backed by the primitive class int fails the isPrimitive test below,
     * reaches the switch, and returns Integer.class. A KClass backed by String is returned
     * unchanged.
     */
    public static final <T> Class<T> getBoxedClass(KClass<T> $this$boxed) {
        Intrinsics.checkNotNullParameter($this$boxed, "");
        // This is the same cast as getRawClass, so a KClass that is not a
        // ClassBasedDeclarationContainer throws ClassCastException here too.
        Class type = ((ClassBasedDeclarationContainer)$this$boxed).getJClass();
        if (!type.isPrimitive()) {
            Intrinsics.checkNotNull(type, "");
            return type;
        }
        // The nine cases cover every Java primitive type plus void. Class.getName returns these
        // lowercase keywords for primitive classes.
        switch (type.getName()) {
            case "double":
                type = Double.class;
                break;
            case "int":
                type = Integer.class;
                break;
            case "byte":
                type = Byte.class;
                break;
            case "char":
                type = Character.class;
                break;
            case "long":
                type = Long.class;
                break;
            case "void":
                type = Void.class;
                break;
            case "boolean":
                type = Boolean.class;
                break;
            case "float":
                type = Float.class;
                break;
            case "short":
                type = Short.class;
                break;
            default:
                break;
        }

        Intrinsics.checkNotNull(type, "");
        return type;
    }

    public static final <T> KClass<T> createHelper(Class<T> type) {
        Intrinsics.checkNotNullParameter(type, "");
        // Throws if type is null. Otherwise Reflection supplies the KClass for the given Java
        // class.
        return Reflection.getOrCreateKotlinClass(type);
    }
}
