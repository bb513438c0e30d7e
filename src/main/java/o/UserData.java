/*
 * Contract for user data that can clear its edit flags and produce JSON bodies for a password
 * reset and a data update.
 */
package o;

import org.json.JSONObject;

public interface UserData<T extends Object> {
    void clearEditBitMap();

    JSONObject toResetPasswordJSONObject();

    JSONObject toUpdateDataJSONObject();
}
