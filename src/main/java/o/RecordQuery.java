package o;

/**
 * What RecordService.fetchDetails asks for.
 */
public class RecordQuery {
}
