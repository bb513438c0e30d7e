package app;

/**
 * What a DisplayView shows; each entry it is told to show is an Item.
 */
public final class DisplayState {

    private DisplayState() {
    }

    /** One entry shown by a DisplayView. */
    public static class Item {
    }
}
