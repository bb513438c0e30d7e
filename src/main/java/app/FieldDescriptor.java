package app;

/**
 * A named field of a Target object whose values are of type Type, with the value it has when unset.
 */
public interface FieldDescriptor<Target, Type> {
    String getName();

    Type getDefaultValue();
}
