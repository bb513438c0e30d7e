package common;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import com.dunkinbrands.otgo.R;
import com.ixverix.android.dunkindonuts.activities.HomeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher shortcuts of a signed-in user: scan and pay, offers and order. Each opens
 * HomeActivity with the extra its tab navigation reads.
 */
public final class AppShortcutHelper {

    private static final AppShortcutHelper INSTANCE = new AppShortcutHelper();

    private AppShortcutHelper() {
    }

    public static AppShortcutHelper getInstance() {
        return INSTANCE;
    }

    /** Publishes the shortcuts, replacing any published before. */
    public void setActions(Context context) {
        Context app = context.getApplicationContext();
        List<ShortcutInfoCompat> shortcuts = new ArrayList<>();
        shortcuts.add(shortcut(app, "scan_pay", R.string.scan_pay, "ScanPayFragment", "tab1"));
        shortcuts.add(shortcut(app, "offers", R.string.offers, "PerksFragment", "tab"));
        shortcuts.add(shortcut(app, "order", R.string.orderNow, "LocationFragment", "locationTab"));
        ShortcutManagerCompat.setDynamicShortcuts(app, shortcuts);
    }

    private static ShortcutInfoCompat shortcut(Context context, String id, int label, String key, String value) {
        Intent intent = new Intent(context, HomeActivity.class)
                .setAction(Intent.ACTION_VIEW)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra(key, value);
        return new ShortcutInfoCompat.Builder(context, id)
                .setShortLabel(context.getString(label))
                .setIntent(intent)
                .build();
    }
}
