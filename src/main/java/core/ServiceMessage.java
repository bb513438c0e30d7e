package core;

/**
 * The status line of a service response: its code and message.
 */
public class ServiceMessage {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
