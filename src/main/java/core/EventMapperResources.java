/*
 * Holds the resource id constant that EventTypeMapper returns from getLayoutId.
 */
package core;

public final class EventMapperResources {

    public static final class Id {
        public static final int id = 2131951629;
    }
}
