package o;

import java.util.Collection;

/**
 * Callbacks for selection changes, child clickability and a see-more request by id.
 */
public interface RecommendationSelectionListener {

    void onSelectionChanged(Collection<Selectable> selectables);

    void setChildClickable(boolean isClickable);

    void onSeeMore(String id);
}
