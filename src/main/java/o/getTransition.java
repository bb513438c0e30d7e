package o;

import java.util.ArrayList;
import java.util.List;

/**
 * A request that publishes the featured cluster to the device's engagement surfaces.
 */
public final class getTransition {

    private final List<Object> clusters = new ArrayList<>();

    public static getTransition asInterface() {
        return new getTransition();
    }

    public getTransition asInterface(Object cluster) {
        clusters.add(cluster);
        return this;
    }

    /** The finished request. */
    public getTransition onTransact() {
        return this;
    }
}
