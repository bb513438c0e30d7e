package o;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.menu.Modifier;
import com.ixverix.android.sdk.cart.menu.Nutrition;

/**
 * Nutrition tab of a menu item screen: the calories of the item (argument "menuItem", JSON) and
 * of each of its modifiers that states them; "not available" when none do.
 */
public class MenuItemNutritionFragment extends Fragment {

    public static MenuItemNutritionFragment create() {
        return new MenuItemNutritionFragment();
    }

    @Nullable
    private static String calories(@Nullable Nutrition nutrition) {
        return nutrition != null && !TextUtils.isEmpty(nutrition.getCalories()) ? nutrition.getCalories() + " Cal" : null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(column);

        MenuItem item = MenuItemDetailsFragment.readItem(getArguments(), "menuItem");
        String itemCalories = item != null ? calories(item.getNutritionalInfo()) : null;
        boolean any = itemCalories != null;
        if (item != null) {
            MenuItemDetailsFragment.addLine(column, item.getName(), 18);
            MenuItemDetailsFragment.addLine(column, itemCalories, 14);
            if (item.getModifiers() != null) {
                for (Modifier modifier : item.getModifiers()) {
                    String modifierCalories = calories(modifier.getNutritionalInfo());
                    if (modifierCalories != null) {
                        MenuItemDetailsFragment.addLine(column, modifier.getDisplayName() + ": " + modifierCalories, 14);
                        any = true;
                    }
                }
            }
        }
        if (!any) {
            MenuItemDetailsFragment.addLine(column, getString(R.string.not_available), 14);
        }
        return scroll;
    }
}
