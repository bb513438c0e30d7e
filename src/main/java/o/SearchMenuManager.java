package o;

/**
 * The menu search the user ran last; cleared when the user signs out.
 */
public class SearchMenuManager {

    private static final SearchMenuManager INSTANCE = new SearchMenuManager();

    private String lastSearch;

    public static SearchMenuManager getInstance() {
        return INSTANCE;
    }

    public void clearSearchMenu() {
        lastSearch = null;
    }
}
