/*
 * Gson-filled wrapper with the filter items under "data" and a paging string, serving the list as
 * a FilterListProvider.
 */
package app;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FilterListResponse implements Serializable, FilterListProvider<FilterItem> {

    @SerializedName("data")
    private List<FilterItem> filterList;

    @SerializedName("paging")
    private String paging;

    public List<FilterItem> getFilterList() {
        return this.filterList;
    }
}
