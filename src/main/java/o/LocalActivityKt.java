/*
 * Float value set whose copy is a ViewTreeOnBackPressedDispatcherOwner built over the same values.
 */
package o;

import java.util.List;

public class LocalActivityKt extends ValueSet<Float, Float> {
    public LocalActivityKt(List<ValueEntry<Float>> list) {
        super(list);
    }

    public ViewTreeOnBackPressedDispatcherOwner createOwner() {
        return new ViewTreeOnBackPressedDispatcherOwner(this.values);
    }

    @Override
    public ValueHolder copy() {
        return createOwner();
    }
}
