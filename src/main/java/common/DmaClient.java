package common;

/**
 * Looks up the DMA (designated market area) of a location.
 */
public interface DmaClient {

    /**
     * Coordinates are sent as the caller formatted them. The raw JSON body reaches
     * callback.complete as a String; a failed call reaches callback.error.
     */
    void retrieveDma(String latitude, String longitude, ApiCallback callback);
}
