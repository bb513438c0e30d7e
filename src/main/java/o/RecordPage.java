package o;

/**
 * A page of records that RecordService.fetchList answers with.
 */
public class RecordPage {
}
