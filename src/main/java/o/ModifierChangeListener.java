package o;

import java.util.List;

/**
 * Told by a quantity list ({@link BaseQuantityAdapter}) when the values chosen in its group change.
 */
public interface ModifierChangeListener {

    /**
     * @param group     the group whose values changed
     * @param selected  the values chosen now
     * @param hasUpCharge whether the change costs extra
     * @param byUser    false when the list reports the selection it was given, true for a tap
     */
    void onModifiersChanged(VarietyGroup group, List<OrderItem> selected, boolean hasUpCharge, boolean byUser);
}
