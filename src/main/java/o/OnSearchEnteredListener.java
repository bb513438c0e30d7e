package o;

/**
 * Told the text the user searched for (typed and sent, or an address picked from the
 * suggestions) in a search header.
 */
public interface OnSearchEnteredListener {
    void onSearchEntered(String query);
}
