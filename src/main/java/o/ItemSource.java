package o;

import java.util.List;

/** A source that hands out its list of items (ItemCollection.Page, PrefetchProvider). */
public interface ItemSource<T> {
    List<T> getItems();
}
