package common;

import android.content.Context;

/**
 * Names of the app's pages for error reports, and whether the current page is refreshing.
 */
public class PageManager {

    public enum Page {
        HOME("Home");

        public final String pageName;

        Page(String pageName) {
            this.pageName = pageName;
        }
    }

    private static final PageManager INSTANCE = new PageManager();

    private boolean refreshing;

    public static PageManager getInstance(Context context) {
        return INSTANCE;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }
}
