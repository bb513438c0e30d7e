package o;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.sdk.cart.menu.MenuItem;

/**
 * Details tab of a menu item screen: the item's name, its description and the message the menu
 * sent with it. Reads the item (JSON) and the message from its arguments "menuItem" and
 * "ddMessage".
 */
public class MenuItemDetailsFragment extends Fragment {

    public static MenuItemDetailsFragment create() {
        return new MenuItemDetailsFragment();
    }

    /** The item in the arguments, or null when there is none or it cannot be read. */
    @Nullable
    static MenuItem readItem(@Nullable Bundle args, String key) {
        String json = args != null ? args.getString(key) : null;
        if (json == null) {
            return null;
        }
        try {
            return LoganSquare.parse(json, MenuItem.class);
        } catch (Exception e) {
            return null;
        }
    }

    /** Adds a text line to the column when the text is not empty. */
    static void addLine(LinearLayout column, @Nullable CharSequence text, float sizeSp) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        TextView view = new TextView(column.getContext());
        view.setText(text);
        view.setTextSize(sizeSp);
        int padding = DateUtils.dpToPx(column.getContext(), 8);
        view.setPadding(padding, padding, padding, 0);
        column.addView(view);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(column);

        MenuItem item = readItem(getArguments(), "menuItem");
        if (item != null) {
            addLine(column, item.getDescriptionHeader(), 18);
            String description = item.getDescriptionText();
            addLine(column, TextUtils.isEmpty(description) ? item.getItemDescription() : description, 14);
        }
        addLine(column, getArguments() != null ? getArguments().getString("ddMessage") : null, 14);
        return scroll;
    }
}
