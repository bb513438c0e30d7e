package o;

import java.util.ArrayList;
import java.util.List;

/**
 * A request that publishes recommendation clusters to the device's engagement surfaces.
 */
public final class AnimatedContentKtSizeTransform1 {

    private final List<Object> clusters = new ArrayList<>();

    public static AnimatedContentKtSizeTransform1 asInterface() {
        return new AnimatedContentKtSizeTransform1();
    }

    /** Adds a cluster to publish. */
    public AnimatedContentKtSizeTransform1 asInterface(Object cluster) {
        clusters.add(cluster);
        return this;
    }

    /** The finished request. */
    public AnimatedContentKtSizeTransform1 INotificationSideChannel() {
        return this;
    }

    public List<Object> getClusters() {
        return clusters;
    }
}
