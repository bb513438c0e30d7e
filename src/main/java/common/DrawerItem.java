package common;

import android.content.Context;

/**
 * One entry of a screen's header tabs or drawer: its title and the screen that owns it.
 */
public class DrawerItem {

    private final String title;
    private final Context context;

    public DrawerItem(String title, Context context) {
        this.title = title;
        this.context = context;
    }

    public String getTitle() {
        return title;
    }

    public Context getContext() {
        return context;
    }
}
