package o;

/**
 * Listener handed to MetadataSource.fetch along with the URL being fetched.
 */
public interface FetchListener {
}
