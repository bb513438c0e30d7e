package o;

import java.util.ArrayList;
import java.util.List;

/**
 * A request that publishes recommendation clusters to the device's engagement surfaces.
 */
public final class PublishRecommendationClustersRequest {

    private final List<Object> clusters = new ArrayList<>();

    public static PublishRecommendationClustersRequest asInterface() {
        return new PublishRecommendationClustersRequest();
    }

    /** Adds a cluster to publish. */
    public PublishRecommendationClustersRequest asInterface(Object cluster) {
        clusters.add(cluster);
        return this;
    }

    /** The finished request. */
    public PublishRecommendationClustersRequest INotificationSideChannel() {
        return this;
    }

    public List<Object> getClusters() {
        return clusters;
    }
}
