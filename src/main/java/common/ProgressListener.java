package common;

/**
 * Told when a background job starts.
 */
public interface ProgressListener {
    void onPreExecute();
}
