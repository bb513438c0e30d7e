package o;

/**
 * What a lookup of a hosted payment session tells: the session, its status ("success", "failed",
 * ...) and the message to show when it failed.
 */
public class LookupResult {

    private String sessionId;
    private String status;
    private String message;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return "success".equalsIgnoreCase(status);
    }
}
