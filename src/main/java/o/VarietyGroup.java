package o;

import java.util.List;

/**
 * A modifier group of a variety item (for example the flavours of a box) as the quantity list
 * ({@link QuantityAdapter}) of another version of the app reads it: its values.
 */
public class VarietyGroup {

    private List<OrderItem> modifierValues;

    public List<OrderItem> getModifierValues() {
        return modifierValues;
    }

    public void setModifierValues(List<OrderItem> modifierValues) {
        this.modifierValues = modifierValues;
    }
}
