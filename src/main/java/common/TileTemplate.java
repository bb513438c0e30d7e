package common;

/**
 * The ways a home screen tile lays out its items.
 */
public class TileTemplate {

    public enum Type {
        CAROUSEL_TEMPLATE,
        GRID_TEMPLATE,
        LIST_TEMPLATE
    }
}
