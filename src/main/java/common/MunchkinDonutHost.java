package common;

/**
 * Implemented by the screen that picks Munchkin flavours; told when its data failed to load.
 */
public interface MunchkinDonutHost {
    void errorMessage();
}
