package o;

import org.json.JSONObject;

/**
 * A request body that renders itself as JSON through {@link #INotificationSideChannel()}.
 */
public interface JsonRequestBody {
    JSONObject INotificationSideChannel();
}
