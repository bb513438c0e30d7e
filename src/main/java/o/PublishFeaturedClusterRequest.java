package o;

import java.util.ArrayList;
import java.util.List;

/**
 * A request that publishes the featured cluster to the device's engagement surfaces.
 */
public final class PublishFeaturedClusterRequest {

    private final List<Object> clusters = new ArrayList<>();

    public static PublishFeaturedClusterRequest asInterface() {
        return new PublishFeaturedClusterRequest();
    }

    public PublishFeaturedClusterRequest asInterface(Object cluster) {
        clusters.add(cluster);
        return this;
    }

    /** The finished request. */
    public PublishFeaturedClusterRequest onTransact() {
        return this;
    }
}
