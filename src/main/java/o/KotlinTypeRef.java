package o;

/**
 * A Kotlin type, with its type arguments and nullability, as kept in a {@link RuntimeTypeInfo}.
 */
public interface KotlinTypeRef {
}
