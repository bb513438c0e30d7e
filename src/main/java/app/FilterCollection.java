package app;

import com.ixverix.android.sdk.store.StoreAttributes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The store filters the store search offers: one {@link FilterItem} per displayable store
 * attribute of the app settings' location attributes (drive-thru, curbside, ...), in their order.
 * The items carry the user's selection, so the collection is kept while the attributes stay the
 * same (see {@code DunkinSettingsManager#getFilter()}).
 */
public class FilterCollection implements Serializable {

    private final List<FilterItem> items = new ArrayList<>();

    /** The filters of the location attributes; empty when there are none. */
    public static FilterCollection from(LocationAttributes attributes) {
        FilterCollection collection = new FilterCollection();
        if (attributes != null && attributes.getData() != null) {
            int order = 0;
            for (StoreAttributes attribute : attributes.getData()) {
                if (attribute == null || !attribute.isDisplayable()) {
                    continue;
                }
                FilterItem item = new FilterItem();
                item.setId(order + 1);
                item.setCode(attribute.getCode());
                item.setName(attribute.getName() != null ? attribute.getName() : attribute.getCode());
                item.setFilter(true);
                item.setSortOrder(order);
                collection.items.add(item);
                order++;
            }
        }
        return collection;
    }

    public List<FilterItem> getItems() {
        return items;
    }

    /** The filters as the store search's filters: the attribute code as key, checked when selected. */
    public List<o.StoreFilter> getFilters() {
        List<o.StoreFilter> filters = new ArrayList<>();
        for (FilterItem item : items) {
            filters.add(new o.StoreFilter(item.getCode(), item.getName(), item.isSelected()));
        }
        return filters;
    }
}
