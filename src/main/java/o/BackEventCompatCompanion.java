/*
 * Callback contract for an ApiRequest's outcome: success or failure, plus completion.
 */
package o;

public interface BackEventCompatCompanion {
    void onSuccess(ApiResponse data, ApiRequest<?> request);
    void onFailed(ApiResponse data, ApiRequest<?> request);
    void onComplete(ApiResponse data, ApiRequest<?> request);
}
