/*
 * Asynchronous contract for record operations: keyed and plain queries, lookup, listing, detail
 * and page fetches, submitting, updating an enabled flag and removing. Each reports its result
 * through a Retrofit callback, and setHeaders supplies the header map.
 */
package o;

import java.util.HashMap;
import java.util.List;

import retrofit2.Callback;

public interface RecordService {
    void queryWithKey(String key, String value, Callback<String> callback);

    void query(String value, Callback<String> callback);

    void remove(Record record, Callback<Boolean> callback);

    void lookup(String value, Callback<String> callback);

    void submit(RecordSubmission submission, Callback<Boolean> callback);

    void fetchAll(Callback<List<Record>> callback);

    void fetchDetails(RecordQuery query, Callback<Record> callback);

    void fetchList(String value, Callback<RecordPage> callback);

    void update(boolean enabled, Record record, Callback<Boolean> callback);

    void setHeaders(HashMap<String, String> headers);
}
