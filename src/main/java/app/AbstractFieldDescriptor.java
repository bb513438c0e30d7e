/*
 * Gives field descriptors a readable text form built from the field's name and its default value.
 */
package app;

public abstract class AbstractFieldDescriptor<Target, Type> implements FieldDescriptor<Target, Type> {
    public String toString() {
        return "The field " + getName() + " (default value is " + getDefaultValue() + ")";
    }
}
