/*
 * Immutable lookup key pairing a class with a qualifier annotation type, usable in hash maps. An
 * unqualified key uses a private marker annotation, so it never equals a key with any real
 * qualifier.
 */
package o;

import java.lang.annotation.Annotation;

public final class QualifiedTypeKey<T> {
    private final Class<? extends Annotation> annotationType;
    private final Class<T> type;

    /**
     * Marker used as the annotation type of unqualified keys; toString checks for it to omit the
     * prefix.
     */
    @interface NoAnnotation {
    }

    public QualifiedTypeKey(Class<? extends Annotation> annotationType2, Class<T> type2) {
        this.annotationType = annotationType2;
        this.type = type2;
    }

    public static <T> QualifiedTypeKey<T> of(Class<T> type2) {
        return new QualifiedTypeKey<>(NoAnnotation.class, type2);
    }

    public static <T> QualifiedTypeKey<T> of(Class<? extends Annotation> annotationType2, Class<T> type2) {
        return new QualifiedTypeKey<>(annotationType2, type2);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            if (getClass() == object.getClass()) {
                QualifiedTypeKey<?> that = (QualifiedTypeKey) object;
                if (!this.type.equals(that.type)) {
                    return false;
                }
                return this.annotationType.equals(that.annotationType);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced here and in equals, so both must be non-null.
        return (this.type.hashCode() * 31) + this.annotationType.hashCode();
    }

    @Override
    public String toString() {
        // For example, of(String.class) prints java.lang.String, while a key qualified by an
        // annotation type A prints @ followed by A's name, a space, then java.lang.String.
        if (this.annotationType == NoAnnotation.class) {
            return this.type.getName();
        }
        return "@" + this.annotationType.getName() + " " + this.type.getName();
    }
}
