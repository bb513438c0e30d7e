package o;

import java.util.HashMap;

/**
 * Base for the managers: holds the extra headers a manager's requests carry and whether its
 * requests run synchronously. Subclasses push the headers into their data store before a call.
 */
public abstract class BaseManager {

    /**
     * Null until set, so subclasses that find no headers leave their store's headers as they are.
     */
    private HashMap<String, String> headers;
    private boolean synchronous;

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(HashMap<String, String> headers) {
        this.headers = headers;
    }

    public boolean isSynchronous() {
        return synchronous;
    }

    /**
     * Subclasses that own a data store override this to keep the store in the same mode.
     */
    public void setSynchronous(boolean synchronous) {
        this.synchronous = synchronous;
    }
}
