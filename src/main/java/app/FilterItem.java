/*
 * A filter option read from JSON with a code, name, filter and quick-filter flags and a sort
 * order, plus a selected flag. Equality and hashing both use the id alone, so items with the same
 * id from separate responses are equal and collapse in sets or maps.
 */
package app;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FilterItem implements Serializable {

    @SerializedName("code")
    private String code;

    @SerializedName("id")
    private int id;

    @SerializedName("isFilter")
    private boolean isFilter;

    @SerializedName("isQuickFilter")
    private boolean isQuickFilter;

    @SerializedName("name")
    private String name;

    @SerializedName("sortOrder")
    private int sortOrder;
    /**
     * Starts false and changes only through setSelected.
     */
    private boolean selected = false;

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getCode() {
        return this.code;
    }

    public boolean isFilter() {
        return this.isFilter;
    }

    public boolean isQuickFilter() {
        return this.isQuickFilter;
    }

    public int getSortOrder() {
        return this.sortOrder;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFilter(boolean filter) {
        this.isFilter = filter;
    }

    public void setQuickFilter(boolean quickFilter) {
        this.isQuickFilter = quickFilter;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // A non-FilterItem goes to Object.equals, which is false for anything but this same
        // instance.
        if (!(obj instanceof FilterItem)) {
            return super.equals(obj);
        }
        FilterItem other = (FilterItem) obj;
        // Name, code, flags, sort order and selection are ignored; only the ids are compared.
        return other != null && getId() == other.getId();
    }

    @Override
    public int hashCode() {
        // The id is the hash, which matches equals: two items with id 5 both hash to 5.
        return getId();
    }
}
