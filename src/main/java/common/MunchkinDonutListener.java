package common;

import java.util.HashMap;

/**
 * Told the flavours picked when the Munchkin picker closes.
 */
public interface MunchkinDonutListener {
    void onDismissMunchkinDonutView(HashMap<String, String> selections);
}
