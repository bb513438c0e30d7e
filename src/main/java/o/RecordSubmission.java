package o;

/**
 * What RecordService.submit sends.
 */
public class RecordSubmission {
}
