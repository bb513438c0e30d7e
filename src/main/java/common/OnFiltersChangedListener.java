package common;

/**
 * Told when the selected search filters change.
 */
public interface OnFiltersChangedListener {

    /** The filters now picked, by attribute key (the header's live map). */
    void onFiltersChanged(java.util.HashMap<String, o.StoreFilter> filters);
}
