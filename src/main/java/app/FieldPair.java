/*
 * Holds a main and a secondary reflective Field, each read through its own getter.
 */
package app;

import java.lang.reflect.Field;

final class FieldPair {
    private Field secondaryField;
    private Field mainField;

    public Field getSecondaryField() {
        return this.secondaryField;
    }

    public Field getMainField() {
        return this.mainField;
    }

}
