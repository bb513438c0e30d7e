/*
 * Holds a getter Field and a setter Field from java.lang.reflect, exposed only through read
 * accessors.
 */
package o;

import java.lang.reflect.Field;

final class FloatAnimationSpec {
    private Field getterField;
    private Field setterField;

    public Field getSetterField() {
        return setterField;
    }

    public Field getGetterField() {
        return getterField;
    }
}
