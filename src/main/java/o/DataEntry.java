package o;

/** One entry of the "data" array that DataEnvelope reads with Gson. */
public class DataEntry {
}
