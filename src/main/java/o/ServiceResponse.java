/*
 * Carries the result of a service call: the method, status code, type and reason are fixed when it
 * is constructed, and the response body is set afterwards. Readers receive the body as a
 * JSONObject, or an empty one when the body is another type or unset, and can pull a user-facing
 * message from its nested error object. TokenResponse is a separate abstract value type whose
 * builder comes from ServiceResponseImpl.
 */
package o;

import org.json.JSONObject;
import androidx.annotation.NonNull;
import common.AppLogger;

public class ServiceResponse {
    private String method;
    private int code;
    /**
     * Kept as Object; only a JSONObject value is visible through getResponse.
     */
    private Object response;
    private String type;
    private String reason;

    public ServiceResponse(String method, int code, String type, String reason){
        this.method = method;
        this.code = code;
        this.type = type;
        this.reason = reason;
    }
    public int getCode() {
        return code;
    }

    public void setResponse(Object response) {
        this.response = response;
    }

    public JSONObject getResponse() {
        // Never returns null; a body that is not a JSONObject yields a new empty object on each
        // call, so changes made to it are not kept.
        return response instanceof JSONObject ? (JSONObject) response : new JSONObject();
    }

    public String getErrorMessage(){
        String message = "";
        try {
            JSONObject jsonObj = getResponse();
            // For {"error":{"message":"Invalid card"}} the result is "Invalid card." with a period
            // added; a blank message is returned without one, missing keys give "", and an error
            // that is not an object throws JSONException, which is logged and leaves "".
            if(jsonObj != null && jsonObj.has("error") && jsonObj.getJSONObject("error").has("message")){
                message = jsonObj.getJSONObject("error").getString("message");
                if (message != null && message.trim().length() > 0){
                    message += ".";
                }
            }
        }catch(Exception e){
            AppLogger.verbose("Caught Exception "+e.getMessage());
        }
        return message;
    }
    public String getReason(){
        return reason;
    }

    public abstract static class TokenResponse {

        public enum Status {
            OK,
            BAD_CONFIG
        }

        public abstract String getIdentifier();

        public abstract String getToken();

        public abstract String getLocation();

        public abstract Status getStatus();

        public abstract ResponseOptions getOptions();

        public static Builder builder() {
            // Each call returns a new ServiceResponseImpl.Builder.
            return new ServiceResponseImpl.Builder();
        }

        public static abstract class Builder {
            public abstract TokenResponse build();

            public abstract Builder setIdentifier(@NonNull String identifier);

            public abstract Builder setLocation(@NonNull String location);

            public abstract Builder setToken(@NonNull String token);

            public abstract Builder setStatus(@NonNull Status status);

            public abstract Builder setOptions(@NonNull ResponseOptions options);
        }
    }
}
