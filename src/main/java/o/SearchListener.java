package o;

import androidx.annotation.Nullable;

/**
 * Told when the user asks for a store search.
 */
public interface SearchListener {
    void onSearchBtnClick(@Nullable String query);
}
