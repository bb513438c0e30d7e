package o;

import java.util.ArrayList;
import java.util.List;

/**
 * The featured cluster published to the device's engagement surfaces, holding its entities.
 */
public final class FeaturedCluster {

    private final List<Object> entities = new ArrayList<>();

    public static FeaturedCluster asInterface() {
        return new FeaturedCluster();
    }

    public FeaturedCluster asInterface(Object entity) {
        entities.add(entity);
        return this;
    }

    /** The finished cluster. */
    public FeaturedCluster e1() {
        return this;
    }
}
