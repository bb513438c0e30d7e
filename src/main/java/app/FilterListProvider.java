package app;

import java.util.List;

/**
 * A response that carries a list of filter entries.
 */
public interface FilterListProvider<T> {
    List<T> getFilterList();
}
