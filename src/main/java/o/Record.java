package o;

/**
 * A record that a RecordService lists, fetches, updates and removes.
 */
public class Record {
}
