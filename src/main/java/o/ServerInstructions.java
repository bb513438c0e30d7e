package o;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class ServerInstructions {
    public final ArrayList bakes;
    public AppChallenge appConfig;
    public String sessionId;
    public boolean dsdk;
    public Set dValues;
    public Boolean first;
    public Long vidExpiresAt;
    public String vid;

    /**
     * Reads the "do" array. Entries with fewer than two parts or an unknown key are skipped; later
     * entries overwrite earlier ones, except bake entries, which accumulate.
     */
    public ServerInstructions(JSONObject json) throws JSONException {
        Intrinsics.checkNotNullParameter(json, "");
        this.bakes = new ArrayList<>();
        Object entries = json.get("do");
        Intrinsics.checkNotNull(entries, "");
        JSONArray jsonArray = (JSONArray) entries;
        int length = jsonArray.length();
        for (int i = 0; i < length; i++) {
            Object entry = jsonArray.get(i);
            Intrinsics.checkNotNull(entry, "");
            // Each entry has the form "key|value|...".
            List parts = KotlinStrings.split((String) entry, new String[]{"|"}, false, 0, 6, null);
            if (parts.size() > 1) {
                String key = (String) parts.get(0);
                String value = (String) parts.get(1);
                Object flag;
                // Every case still checks equals, so a different key with the same hash code is
                // skipped.
                switch (key.hashCode()) {
                    case 100:
                        if (!key.equals("d")) {
                            continue;
                        }
                        // The value is comma-separated and stored as a set, so duplicates
                        // collapse.
                        this.dValues = CollectionFunctions.onConnected((Iterable) KotlinStrings.split(value, new String[]{","}, false, 0, 6, null));
                        continue;
                    case 104477:
                        if (!key.equals("ipd") || parts.size() <= 1) {
                            continue;
                        }
                        flag = parts.get(1);
                        // Leaves the switch to set first from this part.
                        break;
                    case 113870:
                        if (!key.equals("sid")) {
                            continue;
                        }
                        this.sessionId = value;
                        continue;
                    case 116753:
                        if (!key.equals("vid")) {
                            continue;
                        }
                        this.vid = value;
                        if (parts.size() > 2) {
                            // Example: a third part of 3600 gives an expiry one hour after now in
                            // epoch milliseconds. A non-numeric part leaves vidExpiresAt
                            // unchanged.
                            try {
                                long time = new Date().getTime();
                                // The third part is a lifetime in seconds.
                                this.vidExpiresAt = Long.parseLong((String) parts.get(2)) * 1000 + time;
                            } catch (Exception ignored) {
                            }
                        }
                        if (parts.size() > 3) {
                            // A fourth part of a vid entry sets first as well.
                            flag = parts.get(3);
                            break;
                        }
                        continue;
                    case 3000930: {
                        if (!key.equals("appc")) {
                            continue;
                        }
                        Intrinsics.checkNotNullParameter(parts, "");
                        AppChallenge listener;
                        // Only version "2" entries with at least ten parts build a config; any
                        // other leaves appConfig as it was.
                        if (parts.size() >= 2 && Intrinsics.areEqual(parts.get(1), (Object) "2") && parts.size() >= 10) {
                            listener = new AppChallenge(parts);
                        } else {
                            listener = null;
                        }
                        if (listener != null) {
                            this.appConfig = listener;
                        }
                        continue;
                    }
                    case 3016153: {
                        if (!key.equals("bake") || parts.size() <= 5) {
                            continue;
                        }
                        String first = (String) parts.get(1);
                        String third = (String) parts.get(3);
                        // A non-numeric sixth part throws NumberFormatException out of the
                        // constructor; the parsed number is not kept.
                        Integer.parseInt((String) parts.get(5));
                        // Only the second and fourth parts are stored.
                        this.bakes.add(new TokenParts(first, third));
                        continue;
                    }
                    case 3092822:
                        if (!key.equals("dsdk")) {
                            continue;
                        }
                        this.dsdk = Boolean.parseBoolean(value);
                        continue;
                    default:
                        continue;
                }
                // parseBoolean yields true only for "true" in any letter case; anything else gives
                // false.
                this.first = Boolean.parseBoolean((String) flag);
            }
        }
    }
}
