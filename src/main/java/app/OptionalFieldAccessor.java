/*
 * Field accessor whose lookups may return null, plus a helper that turns a missing value into an
 * error naming the field.
 */
package app;

public interface OptionalFieldAccessor<Object, Field> extends FieldAccessor<Object, Field> {
    Field find(Object target);

    Field findDefault(Object target);

    public final class Helper {
        public static <Object, Field> Field getOrThrow(OptionalFieldAccessor<? super Object, Field> field, Object obj) {
            Field find = field.find(obj);
            // A null from find means the field is unset; findDefault is not consulted before
            // throwing.
            if (find != null) {
                return find;
            }
            String name = field.getName();
            throw new IllegalStateException("Field " + name + " is not set");
        }
    }
}
