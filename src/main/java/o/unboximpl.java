package o;

import org.json.JSONException;
import org.json.JSONObject;

public class unboximpl implements first {
    String newPassword;
    String password;

    @Override
    public JSONObject INotificationSideChannel() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("password", this.password);
            jSONObject.put("newPassword", this.newPassword);
        } catch (JSONException e) {
            emptyFloatLongMap.logException(e);
        }
        return jSONObject;
    }

    public unboximpl(String password, String newPassword) {
        this.password = password;
        this.newPassword = newPassword;
    }
}
