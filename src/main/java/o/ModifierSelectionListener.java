package o;

import com.ixverix.android.sdk.cart.menu.Modifier;

import java.util.HashMap;
import java.util.List;

/**
 * Told by a menu item's customize tab whenever the chosen quantity or modifiers change.
 */
public interface ModifierSelectionListener {

    /**
     * @param quantity  the quantity now chosen
     * @param modifiers the modifiers now selected, by the name of their modifier group
     */
    void onModifiersChanged(int quantity, HashMap<String, List<Modifier>> modifiers);
}
