package o;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordRequest implements JsonRequestBody {
    String newPassword;
    String password;

    @Override
    public JSONObject INotificationSideChannel() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("password", this.password);
            jSONObject.put("newPassword", this.newPassword);
        } catch (JSONException e) {
            HandledExceptionLogger.logException(e);
        }
        return jSONObject;
    }

    public ChangePasswordRequest(String password, String newPassword) {
        this.password = password;
        this.newPassword = newPassword;
    }
}
