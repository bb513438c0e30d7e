package common;

import java.util.ArrayList;
import java.util.List;

/**
 * Remembers which recommended products the user saw, for reporting.
 */
public class RecommendationTracker {

    private static final RecommendationTracker INSTANCE = new RecommendationTracker();

    private List<RecommendedProduct> visibleItems = new ArrayList<>();

    public static RecommendationTracker getInstance() {
        return INSTANCE;
    }

    public void setRecommendedItemVisibleList(List<RecommendedProduct> items) {
        this.visibleItems = items != null ? items : new ArrayList<>();
    }

    public List<RecommendedProduct> getRecommendedItemVisibleList() {
        return visibleItems;
    }
}
