package o;

import java.util.ArrayList;
import java.util.List;

/**
 * The featured cluster published to the device's engagement surfaces, holding its entities.
 */
public final class copydefault {

    private final List<Object> entities = new ArrayList<>();

    public static copydefault asInterface() {
        return new copydefault();
    }

    public copydefault asInterface(Object entity) {
        entities.add(entity);
        return this;
    }

    /** The finished cluster. */
    public copydefault e1() {
        return this;
    }
}
